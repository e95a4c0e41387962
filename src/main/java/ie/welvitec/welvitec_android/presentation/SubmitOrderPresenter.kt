/*
 * Submits one order when the first view attaches, then handles follow-up actions on that same
 * order. The constructor arguments pick one of two submit requests. If a Stripe payment method id
 * and a physical restaurant id are both given, it sends a pay-button request; otherwise it sends a
 * request with a payment account id. Both requests share one success handler, which either sends
 * the view to an external payment page or reports success, and stores the response in
 * mSubmitOrderResponse. The two status-check methods do nothing until that field is set. Cancel,
 * rating and tip calls each run on their own through the same rxExecutor.
 */
package ie.welvitec.welvitec_android.presentation

import android.text.TextUtils
import com.arellomobile.mvp.InjectViewState
import com.google.gson.Gson
import ie.welvitec.welvitec_android.model.ServerError
import ie.welvitec.welvitec_android.model.net.ResponseServerModel
import ie.welvitec.welvitec_android.model.net.SubmitOrderResponseDm
import ie.welvitec.welvitec_android.model.request.RequestSubmitOrderPayButtonServerModel
import ie.welvitec.welvitec_android.model.request.RequestSubmitOrderServerModel
import ie.welvitec.welvitec_android.presentation.view.SubmitOrderMvpView
import ie.welvitec.welvitec_android.service.rest.OrderRestServiceRx
import ie.welvitec.welvitec_android.service.rest.SharingRestServiceRx
import io.reactivex.functions.Consumer
import org.koin.standalone.inject
import timber.log.Timber

/**
 * physicalRestaurantId is only tested for null and never sent. paymentId is used only by the
 * account-based request.
 */
@InjectViewState
class SubmitOrderPresenter(val orderId: Int,
                           private val paymentId: Int,
                           private val chefNotes: String,
                           private val stripePaymentMethodId: String?,
                           private val physicalRestaurantId: Long?) : BasePresenter<SubmitOrderMvpView>() {

    private val mOrderRestService: OrderRestServiceRx by inject()
    private val mSharingRestService: SharingRestServiceRx by inject()

    /**
     * Set only by a successful submit response, whether it redirects or not. While null, both
     * status-check methods do nothing.
     */
    private var mSubmitOrderResponse: SubmitOrderResponseDm? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Both values must be non-null. For example, a payment method id with a null restaurant id
        // falls through to submitOrder, which sends paymentId instead.
        if (stripePaymentMethodId != null && physicalRestaurantId != null) {
            submitOrderPayButton()
        }else{
            submitOrder()
        }
    }

    private fun submitOrderPayButton(){
        val model = RequestSubmitOrderPayButtonServerModel().apply {
            this.orderId = this@SubmitOrderPresenter.orderId
            this.stripePaymentMethodId = this@SubmitOrderPresenter.stripePaymentMethodId
            this.chefNote = this@SubmitOrderPresenter.chefNotes
        }

        Timber.d("Submitting Order: $orderId, using Google pay with stripePaymentMethodId: $stripePaymentMethodId ")

        // Uses the same two handlers as submitOrder, so the view gets identical callbacks
        // whichever path was taken.
        rxExecutor.execute(mOrderRestService.submitOrderPayButton(model),
                Consumer { response -> handleOrderPlacedResponse(response) },
                Consumer { handleOrderFailedResponse(it) }
        )
    }

    private fun submitOrder() {
        val model = RequestSubmitOrderServerModel().apply {
            this.chefNote = this@SubmitOrderPresenter.chefNotes
            this.orderId = this@SubmitOrderPresenter.orderId
            this.paymentAccountId = this@SubmitOrderPresenter.paymentId
        }

        Timber.d("Submitting Order: $orderId, using payment id: $paymentId ")

        rxExecutor.execute(mOrderRestService.submitOrder(model),
                Consumer { response -> handleOrderPlacedResponse(response) },
                Consumer { handleOrderFailedResponse(it) }
        )
    }

    /**
     * Handles errors raised by the call itself and passes the raw Throwable to the view. A server
     * response that reports failure is handled below and wrapped in ServerError instead.
     */
    private fun handleOrderFailedResponse(error: Throwable) {
        Timber.w(error, "It couldn't submit order")
        viewState.onSubmitOrderFailed(error)
    }

    private fun handleOrderPlacedResponse(response: ResponseServerModel<SubmitOrderResponseDm>) {
        if (response.isSuccess) {
            val orderResponse = response.data
            mSubmitOrderResponse = orderResponse
            // A redirect URI means the payment needs an external step. Success is not reported
            // yet, and the stored tip item is kept, until checkRedirectOrderState reads the order
            // state.
            if (orderResponse.hasRedirectUri()) {
                Timber.d("Redirecting user to url with response ${Gson().toJson(orderResponse)}")
                viewState.showExternalPayments(orderResponse.getRedirectUri())
            } else {
                Timber.d("Order submitted with response ${Gson().toJson(orderResponse)}")
                // The stored tip item is cleared only on direct success, never on a redirect or a
                // failure.
                preferences.removeStoredRestaurantTipItem()
                viewState.onSubmitOrderSuccess(orderResponse)
            }
        } else {
            Timber.w("It couldn't submit order with response ${Gson().toJson(response)}")
            viewState.onSubmitOrderFailed(ServerError(response))
        }
    }

    fun cancelOrder() {
        rxExecutor.execute(mOrderRestService.cancelOrder(orderId, ""),
                Consumer {
                    // A non-success response and a thrown error both end in onCancelOrderFailed.
                    // Only the response case is wrapped in ServerError and has its body logged.
                    if (it.isSuccess) {
                        viewState.onCancelOrderSuccess(it)
                    } else {
                        Timber.w("It couldn't cancel order with response ${Gson().toJson(it)}")
                        viewState.onCancelOrderFailed(ServerError(it))
                    }
                },
                Consumer {
                    Timber.w(it, "It couldn't cancel order")
                    viewState.onCancelOrderFailed(it)
                }
        )
    }

    fun rateApp(rating: Int) {
        rxExecutor.execute(mSharingRestService.rateApp(rating, ""),
                Consumer {
                    // Same success and failure split as cancelOrder, but neither failure is
                    // logged.
                    if (it.isSuccess) {
                        viewState.onRateAppSuccess()
                    } else {
                        viewState.onRateAppFailed(ServerError(it))
                    }
                },
                Consumer {
                    viewState.onRateAppFailed(it)
                }
        )
    }

    fun addTip(tipAmount: Double) {
        // The tip update result is not shown to the user; errors only go through the unauthorized check
        rxExecutor.execute(mOrderRestService.updateTip(orderId, tipAmount, ""),
                Consumer { },
                Consumer {
                    isUnauthorized(it)
                }
        )
    }

    fun checkRedirectOrderState() {
        val submitOrderResponse = mSubmitOrderResponse
        // Needs a stored response with a non-empty redirect URI, so it does nothing before any
        // submit or after a direct success.
        if (submitOrderResponse != null && !TextUtils.isEmpty(submitOrderResponse.getRedirectUri())) {
            // Nothing in this method hides the loader again.
            viewState.onShowLoader()
            rxExecutor.execute(mOrderRestService.getPreviousOrder(orderId),
                    Consumer {
                        Timber.d("Getting order placed with response ${Gson().toJson(it.data)}")
                        // it.data is read without checking isSuccess.
                        viewState.handleRedirectOrderState(it.data.orderState, submitOrderResponse)
                    },
                    Consumer {
                        // Both branches report the same failure to the view; only the log message
                        // differs.
                        if (isUnauthorized(it)) {
                            Timber.w(it, "Unauthorised request when getting the order status (/Order/Order)")
                            viewState.onSubmitOrderFailed(it)
                        }else{
                            Timber.w(it, "It couldn't get the order status (/Order/Order)")
                            viewState.onSubmitOrderFailed(it)
                        }
                    }
            )
        }
    }

    fun onReCheckOrderStatus() {
        val submitOrderResponse = mSubmitOrderResponse
        // Unlike checkRedirectOrderState, this runs after any successful submit, even one without
        // a redirect URI, and it shows no loader.
        if (submitOrderResponse != null) {
            rxExecutor.execute(mOrderRestService.getPreviousOrder(orderId),
                    Consumer {
                        viewState.handleRedirectOrderState(it.data.orderState, submitOrderResponse)
                    },
                    Consumer {
                        // Any error here is shown only as a pop-up; it does not go to
                        // onSubmitOrderFailed.
                        viewState.onShowPopUp()
                    }
            )
        }
    }

}
