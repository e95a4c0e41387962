/*
 * One tip choice, given as a percentage and a flat amount. Both are boxed, so either may be null.
 */
package ie.welvitec.welvitec_android.model.net.restaurant;

public class TipItemServerModel {
    private Double Percentage;
    private Double FlatAmount;

    public Double getPercentage() { return Percentage; }
    public Double getFlatAmount() { return FlatAmount; }
}
