/*
 * Reads the screen back by walking views: the toolbar title comes first, then the text of each
 * text view under the container, found depth first in child order.
 */
package ie.welvitec.welvitec_android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;

/**
 * The start example (mvn -q test -Dtest=LaunchApp): starts the stub server and the app on the
 * seeded order, and prints what the checkout screen shows.
 */
public class LaunchApp extends AppTest {

    @Test
    public void printCheckoutScreen() {
        System.out.println(((Toolbar) mActivity.findViewById(R.id.toolbar)).getTitle());
        print(mActivity.findViewById(R.id.container));
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty view falls back to its hint in brackets, so empty input fields still show;
            // one with neither prints nothing, and views that are neither text views nor groups
            // are skipped.
            if (textView.length() > 0) {
                System.out.println(textView.getText());
            } else if (textView.getHint() != null) {
                System.out.println("[" + textView.getHint() + "]");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
