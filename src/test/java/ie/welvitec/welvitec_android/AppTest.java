/*
 * Base for the app's Robolectric tests. A stub server runs on its own threads and each test
 * launches MainActivity fresh. Helpers click views and pump the main looper until the server's
 * answers arrive. Subclasses choose the server's GDPR option through gdprCompliance.
 */
package ie.welvitec.welvitec_android;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ie.welvitec.welvitec_android.model.AppSettings;
import ie.welvitec.welvitec_android.payment.GooglePayClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Launches MainActivity on the stub server's seeded order, as the app is started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ActivityController<MainActivity> mController;
    protected MainActivity mActivity;

    @BeforeClass
    public static void startServer() {
        // Up before the class's first app starts and loads the config from it.
        StubServer.start(true);
    }

    /**
     * A class that turns the server's GDPR option off also starts the server so in a BeforeClass.
     */
    protected boolean gdprCompliance() {
        return true;
    }

    @Before
    public void launch() {
        // Started again before each test with the subclass's option, so every test sees the flag
        // it expects.
        StubServer.start(gdprCompliance());
        // Clears any payment method id a previous test set, so each test starts without one.
        GooglePayClient.setStripePaymentMethodIdForTest(null);
        // Cleared so a test waits for the config loaded by this launch rather than an earlier one.
        AppSettings.getInstance().setAppConfigServerModel(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_ORDER_ID, StubServer.ORDER_ID)
                .putExtra(MainActivity.EXTRA_RESTAURANT_ID, StubServer.RESTAURANT_ID);
        // setup drives the activity through create, start, resume and visible before the test body
        // runs.
        mController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        mActivity = mController.get();
    }

    /**
     * Runs the main looper until the condition holds, as the server answers on other threads.
     */
    static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each step, so one that is already true returns at once.
        // After 10 seconds without it holding, the loop throws an AssertionError.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting");
            // Each round runs the main-looper tasks due within 100 ms, then yields so the server
            // threads can answer.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.yield();
        }
    }

    protected void click(int id) {
        mActivity.findViewById(id).performClick();
        // Runs the tasks the click posted, so their effects are visible when this returns.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected String text(int id) {
        TextView view = mActivity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    protected RecyclerView wallet() {
        return mActivity.findViewById(R.id.rvWallet);
    }

    protected List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Reads wallet() again each round and stops when it is null, so the list is empty before
        // the wallet is shown. Only attached child rows are read.
        for (int i = 0; wallet() != null && i < wallet().getChildCount(); i++) {
            rows.add(((TextView) wallet().getChildAt(i).findViewById(R.id.description)).getText().toString());
        }
        return rows;
    }

    protected void openWallet() {
        click(R.id.choosePaymentMethod);
        // The wallet counts as open once five rows are attached.
        waitFor(() -> rows().size() == 5);
    }

    protected void clickRow(int position) {
        wallet().getChildAt(position).performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected void placeOrder(int walletRow) {
        openWallet();
        clickRow(walletRow);
        click(R.id.placeOrder);
    }

    static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or the latest one is closed.
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static void clickDialogOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
