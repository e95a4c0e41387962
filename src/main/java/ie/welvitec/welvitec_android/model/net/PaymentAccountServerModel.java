/*
 * One payment account from the wallet list. It is also built locally for Google Pay and stored as
 * JSON by PreferencesHelper.
 */
package ie.welvitec.welvitec_android.model.net;

public class PaymentAccountServerModel {
    private Integer PaymentAccountId;
    private String Description;
    /**
     * Holds a PaymentMethodType code. WalletPresenter always keeps an account whose code is null
     * or is not an on-delivery kind.
     */
    private Integer PaymentAccountType;

    public Integer getPaymentAccountId() {
        return PaymentAccountId;
    }

    public void setPaymentAccountId(Integer paymentAccountId) {
        PaymentAccountId = paymentAccountId;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public Integer getPaymentAccountType() {
        return PaymentAccountType;
    }

    public void setPaymentAccountType(Integer paymentAccountType) {
        PaymentAccountType = paymentAccountType;
    }
}
