/*
 * Voucher callbacks, each run once. Success carries the server's ApplyCodeToOrder; failure carries
 * a ServerError or a transport error.
 */
package ie.welvitec.welvitec_android.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ie.welvitec.welvitec_android.model.net.ApplyCodeToOrder

@StateStrategyType(OneExecutionStateStrategy::class)
interface VoucherMvpView : MvpView {

    fun onApplyVoucherSuccess(applyCodeToOrder: ApplyCodeToOrder)

    fun onApplyVoucherFailed(error: Throwable)
}
