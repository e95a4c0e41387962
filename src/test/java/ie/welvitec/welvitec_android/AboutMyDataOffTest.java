/*
 * Checks that the wallet hides the about-my-data section when the server's config turns GDPR
 * compliance off.
 */
package ie.welvitec.welvitec_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import ie.welvitec.welvitec_android.model.AppSettings;

import org.junit.BeforeClass;
import org.junit.Test;

import stubserver.StubServer;

public class AboutMyDataOffTest extends AppTest {

    @BeforeClass
    public static void startServerWithoutGdpr() {
        // Runs after AppTest.startServer, because JUnit runs a superclass's BeforeClass first. It
        // leaves the server with the option off.
        StubServer.start(false);
    }

    @Override
    protected boolean gdprCompliance() {
        return false;
    }

    @Test
    public void walletKeepsTheSectionHidden() {
        waitFor(() -> AppSettings.getInstance().getAppConfigServerModel() != null);
        assertFalse(AppSettings.getInstance().getAppConfigServerModel().isGDPRCompliance());
        openWallet();
        assertEquals(View.GONE, mActivity.findViewById(R.id.aboutMyDataContent).getVisibility());
    }
}
