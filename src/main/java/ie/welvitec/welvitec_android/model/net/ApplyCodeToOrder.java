/*
 * Voucher result from ApplyVoucherCode: the code, the discount and the total amount. All three are
 * boxed values that may be null.
 */
package ie.welvitec.welvitec_android.model.net;

public class ApplyCodeToOrder {
    private String VoucherCode;
    private Double DiscountAmount;
    private Double TotalAmount;

    public String getVoucherCode() {
        return VoucherCode;
    }

    public Double getDiscountAmount() {
        return DiscountAmount;
    }

    public Double getTotalAmount() {
        return TotalAmount;
    }
}
