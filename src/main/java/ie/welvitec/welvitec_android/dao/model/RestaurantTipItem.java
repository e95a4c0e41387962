/*
 * Pairs a percentage with a flat amount for one tip option; both are boxed, so either may be null.
 */
package ie.welvitec.welvitec_android.dao.model;

public class RestaurantTipItem {
    private Double percentage;
    private Double flatAmount;

    public RestaurantTipItem(Double percentage, Double flatAmount) {
        this.percentage = percentage;
        this.flatAmount = flatAmount;
    }
}
