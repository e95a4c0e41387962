/*
 * Body of OrderRestServiceRx.submitOrder: the order id, the chef's note, and the PaymentAccountId
 * of a saved account in place of the pay button's StripePaymentMethodId. Any field left unset
 * stays null.
 */
package ie.welvitec.welvitec_android.model.request;

public class RequestSubmitOrderServerModel {
    private String ChefNote;
    private Integer OrderId;
    private Integer PaymentAccountId;

    public String getChefNote() {
        return ChefNote;
    }

    public void setChefNote(String chefNote) {
        ChefNote = chefNote;
    }

    public Integer getOrderId() {
        return OrderId;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public Integer getPaymentAccountId() {
        return PaymentAccountId;
    }

    public void setPaymentAccountId(Integer paymentAccountId) {
        PaymentAccountId = paymentAccountId;
    }
}
