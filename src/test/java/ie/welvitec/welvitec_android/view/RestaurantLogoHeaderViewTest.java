/*
 * Builds the header view in a Robolectric activity and checks its ButterKnife binding: each field
 * holds its child view, and unbinding nulls them.
 */
package ie.welvitec.welvitec_android.view;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import butterknife.Unbinder;

import ie.welvitec.welvitec_android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestaurantLogoHeaderViewTest {

    @Test
    public void bindsItsChildrenAndUnbindsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RestaurantLogoHeaderView view = new RestaurantLogoHeaderView(activity);
        assertSame(view.findViewById(R.id.backgroundRestaurant), view.backgroundRestaurant);
        assertSame(view.findViewById(R.id.groupWhenOpen), view.groupWhenOpen);
        // Field and id names differ here: whenOpenText binds to tvTimeOpenRestaurant.
        assertSame(view.findViewById(R.id.whenOpenText), view.tvTimeOpenRestaurant);
        assertSame(view.findViewById(R.id.headerBackground), view.headerBackground);

        // Creating the binding binds the fields again, so this unbind is the one that clears them.
        Unbinder unbinder = new RestaurantLogoHeaderView_ViewBinding(view);
        unbinder.unbind();
        assertNull(view.backgroundRestaurant);
        assertNull(view.groupWhenOpen);
        assertNull(view.tvTimeOpenRestaurant);
        assertNull(view.headerBackground);
        // ButterKnife's generated unbind throws once its bindings are cleared.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
