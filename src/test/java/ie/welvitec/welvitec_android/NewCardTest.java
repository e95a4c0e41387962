/*
 * Saves a new card from the wallet and checks both outcomes: an accepted number adds a wallet row,
 * while a rejected one keeps the screen open with the server's message.
 */
package ie.welvitec.welvitec_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import org.junit.Test;

public class NewCardTest extends AppTest {

    private void saveCard(String number, String expiry) {
        openWallet();
        // Row 4 is "Add new card", the last of the five wallet rows.
        clickRow(4);
        ((EditText) mActivity.findViewById(R.id.cardNumber)).setText(number);
        ((EditText) mActivity.findViewById(R.id.cardExpiry)).setText(expiry);
        click(R.id.saveCard);
    }

    @Test
    public void validCardClosesTheScreenAndTheWalletListsIt() {
        // StubServer takes 12 to 19 digits and names the card by its last four.
        saveCard("4000056655665556", "12/30");
        waitFor(() -> rows().contains("Card ending 5556"));
    }

    @Test
    public void badNumberShowsTheServersMessageAndTheScreenStays() {
        saveCard("1234", "12/30");
        waitFor(() -> dialogMessage() != null);
        assertEquals("The card number is not valid.", dialogMessage());
        assertNotNull(mActivity.findViewById(R.id.cardNumber));
    }
}
