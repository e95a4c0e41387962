/*
 * Applies a typed voucher code to the order given at construction, for that order's payment
 * account and restaurant. It passes the server's ApplyCodeToOrder, or the error, to
 * VoucherMvpView.
 */
package ie.welvitec.welvitec_android.presentation

import com.arellomobile.mvp.InjectViewState
import ie.welvitec.welvitec_android.presentation.view.VoucherMvpView
import ie.welvitec.welvitec_android.service.rest.OrderRestServiceRx
import org.koin.standalone.inject

@InjectViewState
class VoucherPresenter(private val paymentId: Int,
                       private val orderId: Int,
                       private val restaurantId: Long) : BasePresenter<VoucherMvpView>() {

    private val mOrderRestService: OrderRestServiceRx by inject()

    fun applyVoucher(code: String) {
        // paymentId is sent as paymentAccountId and restaurantId as physicalRestaurantId, in the
        // order the interface declares them.
        executeForData(mOrderRestService.applyVoucherCode(orderId, paymentId, restaurantId, code),
                { viewState.onApplyVoucherSuccess(it) },
                { viewState.onApplyVoucherFailed(it) })
    }
}
