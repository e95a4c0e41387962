/*
 * Card-adding callbacks, each run once, so a recreated view does not repeat a success or failure
 * it already handled.
 */
package ie.welvitec.welvitec_android.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface NewCardMvpView : MvpView {

    fun onAddCardSuccess()

    fun onAddCardFailed(error: Throwable)
}
