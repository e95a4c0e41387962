/*
 * Sends a card number and expiry to the server and tells NewCardMvpView only whether it worked.
 * The returned PaymentAccountServerModel is not passed on, and a failure may be a ServerError.
 */
package ie.welvitec.welvitec_android.presentation

import com.arellomobile.mvp.InjectViewState
import ie.welvitec.welvitec_android.presentation.view.NewCardMvpView
import ie.welvitec.welvitec_android.service.rest.PaymentAccountRestServiceRx
import org.koin.standalone.inject

@InjectViewState
class NewCardPresenter : BasePresenter<NewCardMvpView>() {

    private val mPaymentAccountRestService: PaymentAccountRestServiceRx by inject()

    fun addCard(cardNumber: String, expiry: String) {
        executeForData(mPaymentAccountRestService.addCard(cardNumber, expiry),
                { viewState.onAddCardSuccess() },
                { viewState.onAddCardFailed(it) })
    }
}
