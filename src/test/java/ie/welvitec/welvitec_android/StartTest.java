/*
 * Checks that start fetches the app config into AppSettings and shows the seeded order with no
 * payment method chosen.
 */
package ie.welvitec.welvitec_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ie.welvitec.welvitec_android.model.AppSettings;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startLoadsTheAppConfigAndShowsTheCheckout() {
        waitFor(() -> AppSettings.getInstance().getAppConfigServerModel() != null);
        // StubServer answers with the flag given to its start, so this needs the test setup to
        // pass true.
        assertTrue(AppSettings.getInstance().getAppConfigServerModel().isGDPRCompliance());
        assertEquals("Order #1001", text(R.id.orderNumber));
        assertEquals("No payment method chosen", text(R.id.paymentMethod));
    }
}
