/*
 * Base for the app's MVP presenters. RxExecutor and PreferencesHelper come from Koin lazily, on
 * first use. executeForData gives every server call one success path and one failure path.
 * Subclasses pass a Retrofit Observable and two lambdas that forward to viewState.
 */
package ie.welvitec.welvitec_android.presentation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import ie.welvitec.welvitec_android.model.ServerError
import ie.welvitec.welvitec_android.model.net.ResponseServerModel
import ie.welvitec.welvitec_android.util.PreferencesHelper
import ie.welvitec.welvitec_android.util.RxExecutor
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import retrofit2.HttpException
import timber.log.Timber

abstract class BasePresenter<V : MvpView> : MvpPresenter<V>(), KoinComponent {

    protected val rxExecutor: RxExecutor by inject()
    protected val preferences: PreferencesHelper by inject()

    protected fun isUnauthorized(throwable: Throwable): Boolean {
        // Only a Retrofit HttpException with status 401 counts as unauthorized. A ServerError or a
        // network error returns false.
        val unauthorized = throwable is HttpException && throwable.code() == 401
        if (unauthorized) {
            Timber.w(throwable, "Unauthorized request")
        }
        return unauthorized
    }

    /**
     * A response without isSuccess reaches onFailure as a ServerError, like a transport error.
     */
    protected fun <T> executeForData(observable: Observable<ResponseServerModel<T>>,
                                     onSuccess: (T) -> Unit,
                                     onFailure: (Throwable) -> Unit) {
        // RxExecutor delivers both consumers on the main thread, so a subclass's lambdas may
        // update viewState directly.
        rxExecutor.execute(observable,
                Consumer { if (it.isSuccess) onSuccess(it.data) else onFailure(ServerError(it)) },
                Consumer { onFailure(it) })
    }
}
