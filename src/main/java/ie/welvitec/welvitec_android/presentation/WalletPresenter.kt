/*
 * Loads the wallet's payment accounts, deletes accounts, and keeps the chosen account in
 * preferences. On load it hides the on-delivery kinds that the constructor flags turn off. The
 * filter runs on every load, so the reload after a deletion shows the same subset.
 */
package ie.welvitec.welvitec_android.presentation

import com.arellomobile.mvp.InjectViewState
import ie.welvitec.welvitec_android.fragment.paymentMethodTypes.PaymentMethodType
import ie.welvitec.welvitec_android.model.net.PaymentAccountServerModel
import ie.welvitec.welvitec_android.presentation.view.WalletMvpView
import ie.welvitec.welvitec_android.service.rest.PaymentAccountRestServiceRx
import org.koin.standalone.inject

@InjectViewState
class WalletPresenter(private val isCashOnDeliveryAccepted: Boolean,
                      private val isCardOnDeliveryAccepted: Boolean) : BasePresenter<WalletMvpView>() {

    private val mPaymentAccountRestService: PaymentAccountRestServiceRx by inject()

    fun getPaymentAccounts() {
        executeForData(mPaymentAccountRestService.getPaymentAccounts(),
                { paymentAccounts -> viewState.onLoadPaymentAccountsSuccess(paymentAccounts.filter { isAccepted(it) }) },
                { viewState.onLoadPaymentAccountFailed(it) })
    }

    /**
     * Matches the raw code against PaymentMethodType. Code 2 is kept only if
     * isCashOnDeliveryAccepted is true, and code 3 only if isCardOnDeliveryAccepted is true. Any
     * other code, or null, is always kept.
     */
    private fun isAccepted(paymentAccount: PaymentAccountServerModel) = when (paymentAccount.paymentAccountType) {
        PaymentMethodType.CASH_ON_DELIVERY.type -> isCashOnDeliveryAccepted
        PaymentMethodType.CARD_ON_DELIVERY.type -> isCardOnDeliveryAccepted
        else -> true
    }

    fun deleteCard(paymentAccount: PaymentAccountServerModel) {
        executeForData(mPaymentAccountRestService.deletePaymentAccount(paymentAccount.paymentAccountId),
                {
                    viewState.onDeletePaymentAccountSuccess(it)
                    // Reloads after reporting the result, so the view then receives the server's
                    // list without the deleted account.
                    getPaymentAccounts()
                },
                { viewState.onDeletePaymentAccountFailed(it) })
    }

    fun savePaymentMethodLocally(paymentAccount: PaymentAccountServerModel) = preferences.savePaymentMethod(paymentAccount)

    /**
     * Null when nothing is stored.
     */
    fun retrieveStoredPaymentMethod(): PaymentAccountServerModel? = preferences.getStoredPaymentMethod()

    fun removeStoredPaymentMethod() = preferences.removeStoredPaymentMethod()
}
