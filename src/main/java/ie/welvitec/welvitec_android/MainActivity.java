/*
 * Hosts one screen at a time in R.id.container and serves as the NavigationHandler that fragments
 * reach through their context. On a fresh start it shows a CheckoutFragment built from the launch
 * extras, with no back stack entry, so pressing back from checkout leaves the activity. When the
 * activity is recreated, the fragment manager restores what was showing. openFragment and
 * showFragment both replace the container, and closeFragment pops the newest back stack entry.
 */
package ie.welvitec.welvitec_android;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ie.welvitec.welvitec_android.fragment.CheckoutFragment;
import ie.welvitec.welvitec_android.fragment.NavigationHandler;

/**
 * Shows the checkout of the order named by its launch extras, and the screens opened from it.
 */
public class MainActivity extends AppCompatActivity implements NavigationHandler {

    public static final String EXTRA_ORDER_ID = "orderId";
    public static final String EXTRA_RESTAURANT_ID = "restaurantId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            // A missing extra reads as 0, for the order id and the restaurant id alike.
            showFragment(CheckoutFragment.newInstance(getIntent().getIntExtra(EXTRA_ORDER_ID, 0),
                    getIntent().getLongExtra(EXTRA_RESTAURANT_ID, 0)), false);
        }
    }

    @Override
    public void openFragment(Class<? extends Fragment> fragmentClass, boolean addToBackStack, Bundle args) {
        // Built by class name through the manager's FragmentFactory, so the fragment class needs a
        // constructor that factory can call.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClass.getName());
        fragment.setArguments(args);
        showFragment(fragment, addToBackStack);
    }

    @Override
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        if (addToBackStack) {
            // The entry has no name because closeFragment pops by position, not by name.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void closeFragment(Fragment fragment) {
        // Pops whichever entry is on top; the fragment argument is not consulted. A screen shown
        // without a back stack entry has nothing here to undo.
        getSupportFragmentManager().popBackStack();
    }
}
