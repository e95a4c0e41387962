/*
 * Sends an app rating and a comment. The server checks the rating, and if it refuses one, its
 * message reaches the caller.
 */
package ie.welvitec.welvitec_android.service.rest

import ie.welvitec.welvitec_android.model.net.ResponseServerModel
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

interface SharingRestServiceRx {

    @POST("/Sharing/RateApp")
    fun rateApp(@Query("rating") rating: Int,
                @Query("comment") comment: String): Observable<ResponseServerModel<Boolean>>
}
