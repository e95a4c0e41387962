/*
 * WalletPresenter's callbacks: the already filtered account list, the server's Boolean for a
 * deletion, and failures, which may be a ServerError carrying the server's message. A successful
 * deletion is always followed by a new list load.
 */
package ie.welvitec.welvitec_android.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ie.welvitec.welvitec_android.model.net.PaymentAccountServerModel

/**
 * Each command runs once: a list or a deletion replayed on a rebuilt view would undo a later choice.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface WalletMvpView : MvpView {

    fun onLoadPaymentAccountsSuccess(paymentAccountServerModels: List<PaymentAccountServerModel>)

    fun onLoadPaymentAccountFailed(e: Throwable)

    fun onDeletePaymentAccountSuccess(isCardDeleted: Boolean)

    fun onDeletePaymentAccountFailed(e: Throwable)
}
