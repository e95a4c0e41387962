/*
 * Looks up four child views of a RestaurantLogoHeaderView by id and stores them in its fields,
 * then clears those fields on unbind; binding happens in a constructor and unbind may succeed only
 * once after it.
 */
package ie.welvitec.welvitec_android.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.welvitec.welvitec_android.R;

public class RestaurantLogoHeaderView_ViewBinding implements Unbinder {
    private RestaurantLogoHeaderView target;

    public RestaurantLogoHeaderView_ViewBinding(RestaurantLogoHeaderView target) {
        // The view itself serves as the root searched for the child ids.
        this(target, target);
    }

    public RestaurantLogoHeaderView_ViewBinding(RestaurantLogoHeaderView target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the quoted field if the id is absent
        // under the source.
        target.backgroundRestaurant = Utils.findRequiredViewAsType(source, R.id.backgroundRestaurant, "field 'backgroundRestaurant'", ImageView.class);
        target.groupWhenOpen = Utils.findRequiredView(source, R.id.groupWhenOpen, "field 'groupWhenOpen'");
        target.tvTimeOpenRestaurant = Utils.findRequiredViewAsType(source, R.id.whenOpenText, "field 'tvTimeOpenRestaurant'", TextView.class);
        target.headerBackground = Utils.findRequiredView(source, ie.welvitec.fd5243.R.id.headerBackground, "field 'headerBackground'");
    }

    @Override
    public void unbind() {
        RestaurantLogoHeaderView target = this.target;
        // A second unbind call ends here, since the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backgroundRestaurant = null;
        target.groupWhenOpen = null;
        target.tvTimeOpenRestaurant = null;
        target.headerBackground = null;
    }
}
