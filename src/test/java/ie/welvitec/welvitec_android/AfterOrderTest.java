/*
 * Exercises the screen after an order is placed: cancelling, rating the app and adding a tip. Each
 * test checks against the stub server's stored order or against the dialog shown.
 */
package ie.welvitec.welvitec_android;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import stubserver.StubServer;

public class AfterOrderTest extends AppTest {

    @Before
    public void placeOrder() {
        // Every test here pays for the order with wallet row 3, the fourth row shown.
        placeOrder(3);
        waitFor(() -> "Your order has been placed.".equals(text(R.id.orderStatus)));
    }

    @Test
    public void cancelCancelsTheOrderOnce() {
        click(R.id.cancelOrder);
        waitFor(() -> "Your order has been cancelled.".equals(text(R.id.orderStatus)));
        assertEquals(3, StubServer.order(StubServer.ORDER_ID).get("OrderState").getAsInt());

        // A second cancel must be refused by the server, and its message appears in a dialog. This
        // proves the order is cancelled only once.
        click(R.id.cancelOrder);
        waitFor(() -> dialogMessage() != null);
        assertEquals("Order 1001 can't be cancelled.", dialogMessage());
    }

    @Test
    public void ratingOfFiveIsThankedAndNoRatingGetsTheServersMessage() {
        click(R.id.rateApp);
        waitFor(() -> dialogMessage() != null);
        assertEquals("The rating must be from 1 to 5.", dialogMessage());
        // Closes the dialog; otherwise dialogMessage would still return its text after the next
        // click.
        clickDialogOk();

        ((RatingBar) mActivity.findViewById(R.id.rating)).setRating(5);
        click(R.id.rateApp);
        waitFor(() -> dialogMessage() != null);
        assertEquals("Thank you for your rating!", dialogMessage());
    }

    @Test
    public void tipIsAddedToTheServersOrder() {
        ((EditText) mActivity.findViewById(R.id.tipAmount)).setText("3.5");
        click(R.id.addTip);
        // Polls the server's stored order, because the tip reaches it asynchronously.
        waitFor(() -> StubServer.order(StubServer.ORDER_ID).get("TipAmount").getAsDouble() == 3.5);
        JsonObject order = StubServer.order(StubServer.ORDER_ID);
        assertEquals(26.0, order.get("TotalAmount").getAsDouble(), 0.001);
    }
}
