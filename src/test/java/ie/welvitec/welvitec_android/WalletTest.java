/*
 * Opens the wallet and checks choosing, deleting and hiding cash on delivery against StubServer's
 * seeded accounts. Google Pay and Add new card are rows of the screen only; the server's list
 * holds just the two cards and cash.
 */
package ie.welvitec.welvitec_android;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import ie.welvitec.welvitec_android.fragment.WalletFragment;

import org.junit.Test;

import stubserver.StubServer;

public class WalletTest extends AppTest {

    @Test
    public void listsTheMethodsAndTouchingOneShowsItOnTheCheckout() {
        openWallet();
        assertEquals(asList("Google Pay", "Visa ending 4242", "Mastercard ending 3184", "Cash on delivery", "Add new card"), rows());
        clickRow(1);
        waitFor(() -> text(R.id.paymentMethod) != null);
        assertEquals("Visa ending 4242", text(R.id.paymentMethod));
    }

    @Test
    public void deletingACardRemovesItFromTheServerAndTheScreen() {
        openWallet();
        wallet().getChildAt(1).findViewById(R.id.delete).performClick();
        // The delete goes through the server, so the test waits for five rows to become four.
        waitFor(() -> rows().size() == 4);
        assertFalse(rows().contains("Visa ending 4242"));
        assertEquals(asList("Mastercard ending 3184", "Cash on delivery"), StubServer.accountDescriptions());
    }

    @Test
    public void cashOnDeliveryIsLeftOutWhenNotAccepted() {
        Bundle args = new Bundle();
        args.putBoolean(WalletFragment.ARG_FLAG_ACCEPT_CASH_ORDER, false);
        // Opens the wallet directly with the cash flag set to false; the other four rows remain.
        mActivity.openFragment(WalletFragment.class, true, args);
        waitFor(() -> rows().size() == 4);
        assertFalse(rows().contains("Cash on delivery"));
    }
}
