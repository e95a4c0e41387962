/*
 * Holds a restaurant's tip options and two switches, all set through setters. items stays null
 * until set, and the two flags read false until set.
 */
package ie.welvitec.welvitec_android.dao.model;

import java.util.List;

public class RestaurantTipsConfig {
    private List<RestaurantTipItem> items;
    private boolean tipsEnabled;
    private boolean allowCustomTip;

    public void setItems(List<RestaurantTipItem> items) { this.items = items; }
    public void setTipsEnabled(boolean tipsEnabled) { this.tipsEnabled = tipsEnabled; }
    public void setAllowCustomTip(boolean allowCustomTip) { this.allowCustomTip = allowCustomTip; }
}
