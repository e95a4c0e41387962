/*
 * A restaurant's tip settings: the TipItemServerModel choices on offer, whether tips are enabled,
 * and whether a custom amount is allowed.
 */
package ie.welvitec.welvitec_android.model.net.restaurant;

import java.util.List;

public class TipsConfigServerModel {
    private List<TipItemServerModel> Items;
    private boolean TipsEnabled;
    private boolean AllowCustomTip;

    public List<TipItemServerModel> getItems() { return Items; }
    public boolean getTipsEnabled() { return TipsEnabled; }
    public boolean getAllowCustomTip() { return AllowCustomTip; }
}
