/*
 * Applies a voucher code on the checkout and checks both outcomes against StubServer's single
 * seeded code; Confirm must stay disabled until a code is typed.
 */
package ie.welvitec.welvitec_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;

import stubserver.StubServer;

public class VoucherTest extends AppTest {

    private void enterCode(String code) {
        click(R.id.addVoucherCode);
        assertFalse(mActivity.findViewById(R.id.confirmVoucher).isEnabled());
        ((EditText) mActivity.findViewById(R.id.voucherCode)).setText(code);
        assertTrue(mActivity.findViewById(R.id.confirmVoucher).isEnabled());
        click(R.id.confirmVoucher);
    }

    @Test
    public void seededCodeShowsTheNewTotalOnTheCheckout() {
        enterCode(StubServer.VOUCHER_CODE);
        waitFor(() -> text(R.id.voucherResult) != null);
        // The seeded total is 22.50, made of 20.00 food and 2.50 delivery; the 5.00 discount comes
        // off the food, giving 17.50.
        assertEquals("Voucher WELCOME5: 5.00 off, new total 17.50", text(R.id.voucherResult));
    }

    @Test
    public void unknownCodeShowsTheServersMessageAndEnablesConfirmAgain() {
        enterCode("NOPE");
        waitFor(() -> dialogMessage() != null);
        assertEquals("The voucher code NOPE is not valid.", dialogMessage());
        // A failed request must leave Confirm usable for another try.
        assertTrue(mActivity.findViewById(R.id.confirmVoucher).isEnabled());
    }
}
