/*
 * Commands sent to the order screen: the submit result or error, the redirect URL and order state,
 * the loader and pop-up, and the cancel and rating results. Cancel success receives the whole
 * ResponseServerModel, while the other success commands receive only unwrapped data or nothing.
 */
package ie.welvitec.welvitec_android.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ie.welvitec.welvitec_android.model.net.ResponseServerModel
import ie.welvitec.welvitec_android.model.net.SubmitOrderResponseDm

/**
 * Each command runs once, so a view attached again does not open the external payment page again.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SubmitOrderMvpView : MvpView {

    fun onSubmitOrderSuccess(response: SubmitOrderResponseDm)

    fun onSubmitOrderFailed(error: Throwable)

    fun showExternalPayments(url: String)

    fun onShowLoader()

    fun handleRedirectOrderState(orderState: Int, response: SubmitOrderResponseDm)

    fun onShowPopUp()

    fun onCancelOrderSuccess(response: ResponseServerModel<Boolean>)

    fun onCancelOrderFailed(error: Throwable)

    fun onRateAppSuccess()

    fun onRateAppFailed(error: Throwable)
}
