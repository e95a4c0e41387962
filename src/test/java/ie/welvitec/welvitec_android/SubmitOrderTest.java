/*
 * Submits the seeded order through each payment path and checks the screen against StubServer's
 * stored order state, where 2 means placed. A plain account places the order at once. Account 12
 * leaves it awaiting payment behind an external page. Google Pay needs a payment method id.
 */
package ie.welvitec.welvitec_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ie.welvitec.welvitec_android.payment.GooglePayClient;

import org.junit.Test;

import stubserver.StubServer;

public class SubmitOrderTest extends AppTest {

    private static final String PLACED = "Your order has been placed.";

    private int serverOrderState() {
        return StubServer.order(StubServer.ORDER_ID).get("OrderState").getAsInt();
    }

    @Test
    public void plainAccountPlacesTheOrderAndSubmittingAgainShowsTheServersMessage() {
        placeOrder(1);
        waitFor(() -> PLACED.equals(text(R.id.orderStatus)));
        assertEquals(2, serverOrderState());

        // Back on the checkout, the order is no longer open, so a second submit gets StubServer's
        // refusal.
        mActivity.getSupportFragmentManager().popBackStack();
        waitFor(() -> text(R.id.placeOrder) != null);
        click(R.id.placeOrder);
        waitFor(() -> "Order 1001 is not open.".equals(text(R.id.orderStatus)));
    }

    @Test
    public void externalPageIsOpenedAndTheOrderCheckedOnReturn() {
        placeOrder(2);
        waitFor(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        Intent page = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://localhost:18089/Payment/ExternalPage?orderId=1001", page.getDataString());

        // Pausing and resuming is how the test comes back to the app from the opened page.
        mController.pause().resume();
        waitFor(() -> dialogMessage() != null);
        assertEquals("Your order is still awaiting payment. Tap OK to check again.", dialogMessage());

        // Marks the order placed on the server, so the check made after OK finds it paid.
        StubServer.markPaid(StubServer.ORDER_ID);
        clickDialogOk();
        waitFor(() -> PLACED.equals(text(R.id.orderStatus)));
    }

    @Test
    public void googlePayNeedsAPaymentMethodIdFromGooglePay() {
        click(R.id.placeOrder);
        assertEquals("Please choose a payment method.", dialogMessage());
        clickDialogOk();

        // Row 0 is Google Pay, which gives no id until the test sets one.
        placeOrder(0);
        assertEquals("Google Pay is not available.", dialogMessage());
        clickDialogOk();

        GooglePayClient.setStripePaymentMethodIdForTest("pm_card_visa");
        click(R.id.placeOrder);
        waitFor(() -> PLACED.equals(text(R.id.orderStatus)));
        assertEquals(2, serverOrderState());
    }
}
