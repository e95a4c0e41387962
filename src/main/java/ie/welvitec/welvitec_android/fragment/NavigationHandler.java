/*
 * Lets a fragment ask its host to show a screen, either by class with arguments or as a built
 * instance, optionally on the back stack, and to close a screen.
 */
package ie.welvitec.welvitec_android.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface NavigationHandler {

    void openFragment(Class<? extends Fragment> fragmentClass, boolean addToBackStack, Bundle args);

    void showFragment(Fragment fragment, boolean addToBackStack);

    void closeFragment(Fragment fragment);
}
