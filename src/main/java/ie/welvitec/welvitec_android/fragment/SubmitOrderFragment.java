/*
 * Shows the outcome of an order built from the arguments CheckoutFragment packs, and then lets the
 * user cancel it, rate the app and add a tip. SubmitOrderPresenter drives the screen through the
 * SubmitOrderMvpView callbacks. It may ask for an external payment page to be opened, and it is
 * asked to check the order state each time the screen resumes. handleRedirectOrderState turns that
 * state into the placed view, a retry dialog or failure text. The retry dialogs can only be closed
 * through OK, which asks the presenter to check again.
 */
package ie.welvitec.welvitec_android.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import ie.welvitec.welvitec_android.R;
import ie.welvitec.welvitec_android.model.net.ResponseServerModel;
import ie.welvitec.welvitec_android.model.net.SubmitOrderResponseDm;
import ie.welvitec.welvitec_android.presentation.SubmitOrderPresenter;
import ie.welvitec.welvitec_android.presentation.view.SubmitOrderMvpView;

/**
 * Submits the order when it first shows, then offers to cancel it, rate the app and add a tip.
 */
public class SubmitOrderFragment extends BaseFragment implements SubmitOrderMvpView {

    public static final String ARG_ORDER_ID = "orderId";
    public static final String ARG_PAYMENT_ID = "paymentId";
    public static final String ARG_CHEF_NOTES = "chefNotes";
    public static final String ARG_STRIPE_PAYMENT_METHOD_ID = "stripePaymentMethodId";
    public static final String ARG_PHYSICAL_RESTAURANT_ID = "physicalRestaurantId";

    // OrderState values of the server's orders
    private static final int ORDER_STATE_AWAITING_PAYMENT = 1;
    private static final int ORDER_STATE_PLACED = 2;

    @BindView(R.id.progress)
    View mProgress;

    @BindView(R.id.orderStatus)
    TextView mOrderStatus;

    @BindView(R.id.afterOrderContent)
    View mAfterOrderContent;

    @BindView(R.id.cancelOrder)
    Button mCancelOrder;

    @BindView(R.id.rating)
    RatingBar mRating;

    @BindView(R.id.rateApp)
    Button mRateApp;

    @BindView(R.id.tipAmount)
    EditText mTipAmount;

    @BindView(R.id.addTip)
    Button mAddTip;

    @InjectPresenter
    SubmitOrderPresenter mSubmitOrderPresenter;

    @ProvidePresenter
    SubmitOrderPresenter provideSubmitOrderPresenter() {
        Bundle args = getArguments();
        // Only the Google Pay route carries a restaurant id.
        Long physicalRestaurantId = args.containsKey(ARG_PHYSICAL_RESTAURANT_ID)
                ? args.getLong(ARG_PHYSICAL_RESTAURANT_ID) : null;
        // containsKey keeps an absent restaurant id as null rather than getLong's 0. On the
        // account route getString returns null for the missing method id; on the Google Pay route
        // getInt returns 0 for the missing payment id. Missing chef notes become an empty string.
        return new SubmitOrderPresenter(args.getInt(ARG_ORDER_ID), args.getInt(ARG_PAYMENT_ID),
                args.getString(ARG_CHEF_NOTES, ""), args.getString(ARG_STRIPE_PAYMENT_METHOD_ID),
                physicalRestaurantId);
    }

    @Override
    public void initToolbar(Toolbar toolbar) {
        super.initToolbar(toolbar);
        mToolbar.setTitle(R.string.your_order);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_submit_order;
    }

    @Override
    protected void initActions(Bundle savedInstanceState) {
        mCancelOrder.setOnClickListener(v -> mSubmitOrderPresenter.cancelOrder());
        // The cast drops any fraction, so a 3.5-star rating is sent as 3.
        mRateApp.setOnClickListener(v -> mSubmitOrderPresenter.rateApp((int) mRating.getRating()));
        mAddTip.setOnClickListener(v -> {
            String tipAmount = mTipAmount.getText().toString();
            // An empty field sends nothing.
            if (!TextUtils.isEmpty(tipAmount)) {
                mSubmitOrderPresenter.addTip(Double.parseDouble(tipAmount));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the external payment page: see whether the order was paid.
        mSubmitOrderPresenter.checkRedirectOrderState();
    }

    @Override
    public void onSubmitOrderSuccess(SubmitOrderResponseDm response) {
        showOrderStatus(getString(R.string.order_placed));
        mAfterOrderContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubmitOrderFailed(Throwable error) {
        showOrderStatus(getErrorMessage(error, "We were unable to place your order."));
    }

    @Override
    public void showExternalPayments(String url) {
        // ACTION_VIEW lets the system choose an app for the URL. Coming back to this screen runs
        // onResume, which asks for the state check.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onShowLoader() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleRedirectOrderState(int orderState, SubmitOrderResponseDm response) {
        // For example, state 2 shows the placed view and 1 shows the retry dialog. Any other
        // value, say 7, becomes an IllegalStateException; since that is not a ServerError, the
        // user sees the fixed text "We were unable to place your order."
        if (orderState == ORDER_STATE_PLACED) {
            // Reuses the success callback so that the after-order content appears just as it does
            // for a direct success.
            onSubmitOrderSuccess(response);
        } else if (orderState == ORDER_STATE_AWAITING_PAYMENT) {
            showCheckAgainPopUp(getString(R.string.awaiting_payment));
        } else {
            onSubmitOrderFailed(new IllegalStateException("Order state " + orderState));
        }
    }

    @Override
    public void onShowPopUp() {
        showCheckAgainPopUp(getString(R.string.status_unknown));
    }

    private void showCheckAgainPopUp(String message) {
        mProgress.setVisibility(View.GONE);
        // Not cancelable, so the user must press OK, which starts the next check; the progress
        // view is hidden while the dialog waits.
        showUserMessage(message, (dialog, which) -> mSubmitOrderPresenter.onReCheckOrderStatus(), false);
    }

    private void showOrderStatus(String status) {
        // Every final outcome passes through here, so the progress view never outlives a shown
        // status.
        mProgress.setVisibility(View.GONE);
        mOrderStatus.setText(status);
    }

    @Override
    public void onCancelOrderSuccess(ResponseServerModel<Boolean> response) {
        showOrderStatus(getString(R.string.order_cancelled));
    }

    @Override
    public void onCancelOrderFailed(Throwable error) {
        // A failed cancel leaves the status text unchanged and only shows a dismissible dialog.
        showUserMessage(getErrorMessage(error, "We were unable to cancel your order."), null, true);
    }

    @Override
    public void onRateAppSuccess() {
        showUserMessage(getString(R.string.rate_thanks), null, true);
    }

    @Override
    public void onRateAppFailed(Throwable error) {
        showUserMessage(getErrorMessage(error, "We were unable to send your rating."), null, true);
    }
}
