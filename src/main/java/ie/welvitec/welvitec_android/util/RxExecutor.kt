/*
 * Subscribes on the IO scheduler and delivers items and the error on the Android main thread, so
 * callbacks can touch views. The returned Disposable ends delivery.
 */
package ie.welvitec.welvitec_android.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class RxExecutor {

    fun <T> execute(observable: Observable<T>, onNext: Consumer<T>, onError: Consumer<Throwable>): Disposable =
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onNext, onError)
}
