/*
 * Retrofit endpoint for the app configuration, including the GDPR flag. Like every other call, it
 * is wrapped in ResponseServerModel.
 */
package ie.welvitec.welvitec_android.service.rest

import ie.welvitec.welvitec_android.model.net.AppConfigServerModel
import ie.welvitec.welvitec_android.model.net.ResponseServerModel
import io.reactivex.Observable
import retrofit2.http.GET

interface AppConfigRestServiceRx {

    @GET("/AppConfig/AppConfig")
    fun getAppConfig(): Observable<ResponseServerModel<AppConfigServerModel>>
}
