/*
 * Checks, with GDPR compliance on, that the wallet shows the about-my-data section and that
 * tapping its text starts AboutMyDataActivity.
 */
package ie.welvitec.welvitec_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import ie.welvitec.welvitec_android.gdpr.AboutMyDataActivity;

import org.junit.Test;

public class AboutMyDataTest extends AppTest {

    @Test
    public void walletShowsTheSectionAndItsTextOpensAboutMyData() {
        openWallet();
        waitFor(() -> mActivity.findViewById(R.id.aboutMyDataContent).getVisibility() == View.VISIBLE);
        click(R.id.text_about_my_data);
        // Robolectric only records the started intent, so the check reads the intent's target
        // class rather than a running activity.
        assertEquals(AboutMyDataActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }
}
