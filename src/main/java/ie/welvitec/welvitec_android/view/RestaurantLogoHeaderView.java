/*
 * A header view that inflates its own layout into itself. It can therefore be placed in XML or
 * built in code from just a context.
 */
package ie.welvitec.welvitec_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ie.welvitec.welvitec_android.R;

/**
 * A restaurant's header: its picture, a background, and when it opens.
 */
public class RestaurantLogoHeaderView extends FrameLayout {

    ImageView backgroundRestaurant;
    View groupWhenOpen;
    TextView tvTimeOpenRestaurant;
    View headerBackground;

    public RestaurantLogoHeaderView(Context context) {
        this(context, null);
    }

    public RestaurantLogoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_restaurant_logo_header, this);
        // Bound after inflate, because ButterKnife looks views up among the children that inflate
        // has just added.
        ButterKnife.bind(this);
    }
}
