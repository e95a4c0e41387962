/*
 * Body of OrderRestServiceRx.submitOrderPayButton: the order id, the StripePaymentMethodId to pay
 * with, and the chef's note. The caller fills it through the setters, and any field left unset
 * stays null.
 */
package ie.welvitec.welvitec_android.model.request;

public class RequestSubmitOrderPayButtonServerModel {
    private Integer OrderId;
    private String StripePaymentMethodId;
    private String ChefNote;

    public Integer getOrderId() {
        return OrderId;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public String getStripePaymentMethodId() {
        return StripePaymentMethodId;
    }

    public void setStripePaymentMethodId(String stripePaymentMethodId) {
        StripePaymentMethodId = stripePaymentMethodId;
    }

    public String getChefNote() {
        return ChefNote;
    }

    public void setChefNote(String chefNote) {
        ChefNote = chefNote;
    }
}
