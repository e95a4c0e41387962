/*
 * Keeps the chosen payment account as Gson JSON in private SharedPreferences under its own key. It
 * can read that account back or remove it, and can also remove a stored restaurant tip item.
 */
package ie.welvitec.welvitec_android.util

import android.content.Context
import com.google.gson.Gson
import ie.welvitec.welvitec_android.model.net.PaymentAccountServerModel

class PreferencesHelper(context: Context) {

    private val mPreferences = context.getSharedPreferences("welvitec", Context.MODE_PRIVATE)

    fun savePaymentMethod(paymentAccount: PaymentAccountServerModel) =
            mPreferences.edit().putString(PAYMENT_METHOD, Gson().toJson(paymentAccount)).apply()

    fun getStoredPaymentMethod(): PaymentAccountServerModel? = mPreferences.getString(PAYMENT_METHOD, null)
            ?.let { Gson().fromJson(it, PaymentAccountServerModel::class.java) }

    fun removeStoredPaymentMethod() = mPreferences.edit().remove(PAYMENT_METHOD).apply()

    fun removeStoredRestaurantTipItem() = mPreferences.edit().remove(RESTAURANT_TIP_ITEM).apply()

    companion object {
        private const val PAYMENT_METHOD = "paymentMethod"
        private const val RESTAURANT_TIP_ITEM = "restaurantTipItem"
    }
}
