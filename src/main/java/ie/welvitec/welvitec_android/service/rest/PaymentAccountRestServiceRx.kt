/*
 * Retrofit endpoints for the saved payment accounts. They list the accounts, delete one by id with
 * a Boolean result, and add a card, returning the new account.
 */
package ie.welvitec.welvitec_android.service.rest

import ie.welvitec.welvitec_android.model.net.PaymentAccountServerModel
import ie.welvitec.welvitec_android.model.net.ResponseServerModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentAccountRestServiceRx {

    /**
     * The list comes back unfiltered; WalletPresenter drops the on-delivery kinds.
     */
    @GET("/PaymentAccount/PaymentAccounts")
    fun getPaymentAccounts(): Observable<ResponseServerModel<List<PaymentAccountServerModel>>>

    @POST("/PaymentAccount/DeletePaymentAccount")
    fun deletePaymentAccount(@Query("paymentAccountId") paymentAccountId: Int): Observable<ResponseServerModel<Boolean>>

    @POST("/PaymentAccount/AddCard")
    fun addCard(@Query("cardNumber") cardNumber: String,
                @Query("expiry") expiry: String): Observable<ResponseServerModel<PaymentAccountServerModel>>
}
