/*
 * Retrofit endpoints for an order: applying a voucher, submitting with a saved account or with the
 * pay button, reading a past order, cancelling and tipping. Each returns an Observable of the
 * ResponseServerModel envelope, and Retrofit sends the request only when it is subscribed.
 */
package ie.welvitec.welvitec_android.service.rest

import ie.welvitec.welvitec_android.model.net.ApplyCodeToOrder
import ie.welvitec.welvitec_android.model.net.ResponseServerModel
import ie.welvitec.welvitec_android.model.net.SubmitOrderResponseDm
import ie.welvitec.welvitec_android.model.net.previousOrder.PreviousOrderDmServerModel
import ie.welvitec.welvitec_android.model.request.RequestSubmitOrderPayButtonServerModel
import ie.welvitec.welvitec_android.model.request.RequestSubmitOrderServerModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderRestServiceRx {

    /**
     * All four values travel as query parameters of the POST, which Retrofit URL-encodes. A
     * voucher code containing spaces or symbols therefore arrives intact.
     */
    @POST("/Order/ApplyVoucherCode")
    fun applyVoucherCode(@Query("orderId") orderId: Int,
                         @Query("paymentAccountId") paymentAccountId: Int,
                         @Query("physicalRestaurantId") physicalRestaurantId: Long,
                         @Query("voucherCode") voucherCode: String): Observable<ResponseServerModel<ApplyCodeToOrder>>

    @POST("/Order/SubmitOrder")
    fun submitOrder(@Body model: RequestSubmitOrderServerModel): Observable<ResponseServerModel<SubmitOrderResponseDm>>

    /**
     * Same response type as submitOrder; only the body differs.
     */
    @POST("/Order/SubmitOrderPayButton")
    fun submitOrderPayButton(@Body model: RequestSubmitOrderPayButtonServerModel): Observable<ResponseServerModel<SubmitOrderResponseDm>>

    @GET("/Order/Order")
    fun getPreviousOrder(@Query("orderId") orderId: Int): Observable<ResponseServerModel<PreviousOrderDmServerModel>>

    /**
     * The server decides whether the order may still be cancelled, and a refusal comes back as its
     * message.
     */
    @POST("/Order/CancelOrder")
    fun cancelOrder(@Query("orderId") orderId: Int,
                    @Query("reason") reason: String): Observable<ResponseServerModel<Boolean>>

    @POST("/Order/UpdateTip")
    fun updateTip(@Query("orderId") orderId: Int,
                  @Query("tipAmount") tipAmount: Double,
                  @Query("comment") comment: String): Observable<ResponseServerModel<Boolean>>
}
