/*
 * Sets up the app's shared objects when the process starts and loads the server's app config once.
 * onCreate plants a debug logging tree and registers with Koin one Retrofit instance aimed at the
 * server_url string resource. It also registers the four REST service interfaces built from that
 * instance, an RxExecutor and a PreferencesHelper bound to this Application. It then uses those
 * objects to request the config. A response with isSuccess set is stored in the AppSettings
 * singleton; a failed request is only logged, so AppSettings keeps whatever it held before.
 */
package ie.welvitec.welvitec_android

import android.app.Application
import ie.welvitec.welvitec_android.model.AppSettings
import ie.welvitec.welvitec_android.service.rest.AppConfigRestServiceRx
import ie.welvitec.welvitec_android.service.rest.OrderRestServiceRx
import ie.welvitec.welvitec_android.service.rest.PaymentAccountRestServiceRx
import ie.welvitec.welvitec_android.service.rest.SharingRestServiceRx
import ie.welvitec.welvitec_android.util.PreferencesHelper
import ie.welvitec.welvitec_android.util.RxExecutor
import io.reactivex.functions.Consumer
import okhttp3.OkHttpClient
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Planted first so that the warning logged when the config request fails has a tree to
        // write to.
        Timber.plant(Timber.DebugTree())
        val koin = startKoin {
            modules(module {
                // Every service below is built from this single instance, so all of them share one
                // base URL and one OkHttpClient. Gson maps the JSON bodies, and the RxJava2
                // adapter lets service methods return Rx types such as the one passed to execute
                // below.
                single {
                    Retrofit.Builder()
                            .baseUrl(getString(R.string.server_url))
                            .client(OkHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                }
                single { get<Retrofit>().create(AppConfigRestServiceRx::class.java) }
                single { get<Retrofit>().create(OrderRestServiceRx::class.java) }
                single { get<Retrofit>().create(PaymentAccountRestServiceRx::class.java) }
                single { get<Retrofit>().create(SharingRestServiceRx::class.java) }
                single { RxExecutor() }
                // this@App is needed because a plain this inside the definition lambda refers to
                // the Koin scope, not to the application.
                single { PreferencesHelper(this@App) }
            })
        }.koin
        // The graph must be started before these get calls can resolve anything. A response whose
        // isSuccess is false is neither stored nor logged.
        koin.get<RxExecutor>().execute(koin.get<AppConfigRestServiceRx>().getAppConfig(),
                Consumer { if (it.isSuccess) AppSettings.getInstance().appConfigServerModel = it.data },
                Consumer { Timber.w(it, "It couldn't load the app config") })
    }

    override fun onTerminate() {
        // Koin is stopped before the platform's own teardown runs.
        stopKoin()
        super.onTerminate()
    }
}
