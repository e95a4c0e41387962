/*
 * Builds the checkout screen from the order and restaurant ids in its arguments and sends the user
 * on to the wallet, the voucher screen or order submission. The chosen payment account comes from
 * a DefaultPaymentAccountViewModel scoped to the activity, so the wallet screen can change it and
 * this screen reads it again when its view is rebuilt. The voucher screen reports back through
 * onVoucherApply, which only stores the result; initActions writes the text the next time the view
 * is created. placeOrder checks that an account is chosen and then packs the arguments for
 * SubmitOrderFragment.
 */
package ie.welvitec.welvitec_android.fragment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import ie.welvitec.welvitec_android.R;
import ie.welvitec.welvitec_android.fragment.paymentMethodTypes.PaymentMethodType;
import ie.welvitec.welvitec_android.model.net.ApplyCodeToOrder;
import ie.welvitec.welvitec_android.model.net.PaymentAccountServerModel;
import ie.welvitec.welvitec_android.payment.GooglePayClient;
import ie.welvitec.welvitec_android.view_model.DefaultPaymentAccountViewModel;

/**
 * The order's checkout. What it shows is kept in fields, since its view is rebuilt each time a
 * screen opened from it closes.
 */
public class CheckoutFragment extends BaseFragment implements VoucherCodeFragment.OnVoucherApplyListener {

    private static final String ARG_ORDER_ID = "orderId";
    private static final String ARG_RESTAURANT_ID = "restaurantId";

    @BindView(R.id.orderNumber)
    TextView mOrderNumber;

    @BindView(R.id.paymentMethod)
    TextView mPaymentMethod;

    @BindView(R.id.voucherResult)
    TextView mVoucherResult;

    @BindView(R.id.chefNotes)
    EditText mChefNotes;

    @BindView(R.id.choosePaymentMethod)
    Button mChoosePaymentMethod;

    @BindView(R.id.addVoucherCode)
    Button mAddVoucherCode;

    @BindView(R.id.placeOrder)
    Button mPlaceOrder;

    /**
     * Set only by the view-model observer, so it stays null until the LiveData delivers a value.
     */
    private PaymentAccountServerModel mPaymentAccount;
    /**
     * Null until the voucher screen reports a result.
     */
    private ApplyCodeToOrder mApplyVoucherResult;

    /**
     * The ids go into the arguments so they survive recreation; getOrderId and getRestaurantId
     * read them back.
     */
    public static CheckoutFragment newInstance(int orderId, long restaurantId) {
        CheckoutFragment fragment = new CheckoutFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_ID, orderId);
        args.putLong(ARG_RESTAURANT_ID, restaurantId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initToolbar(Toolbar toolbar) {
        super.initToolbar(toolbar);
        // Runs after super because super sets mToolbar. The toolbar is shared between screens, so
        // each one sets its own title.
        mToolbar.setTitle(R.string.checkout);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_checkout;
    }

    @Override
    protected void initActions(Bundle savedInstanceState) {
        mOrderNumber.setText(getString(R.string.order_number, getOrderId()));
        // Shows again, after a rebuild, a voucher result that arrived while the view was gone.
        if (mApplyVoucherResult != null) {
            mVoucherResult.setText(getString(R.string.voucher_applied, mApplyVoucherResult.getVoucherCode(),
                    mApplyVoucherResult.getDiscountAmount(), mApplyVoucherResult.getTotalAmount()));
        }
        // The view model is scoped to the activity, so the wallet screen shares it. Observing with
        // the view's lifecycle drops the observer when the view is destroyed, so a rebuild adds a
        // fresh one instead of a duplicate. A null account shows the no_payment_method text.
        ViewModelProviders.of(getActivity()).get(DefaultPaymentAccountViewModel.class).getLiveData()
                .observe(getViewLifecycleOwner(), paymentAccount -> {
                    mPaymentAccount = paymentAccount;
                    mPaymentMethod.setText(paymentAccount == null ? getString(R.string.no_payment_method)
                            : paymentAccount.getDescription());
                });

        mChoosePaymentMethod.setOnClickListener(v -> {
            Bundle args = new Bundle();
            // Sets WalletFragment's close flag to true before opening it.
            args.putBoolean(WalletFragment.ARG_FLAG_CLOSE_FRAGMENT, true);
            mNavigationHandler.openFragment(WalletFragment.class, true, args);
        });
        // This fragment is passed as the listener for the voucher result. With no account chosen,
        // 0 is passed as the account id.
        mAddVoucherCode.setOnClickListener(v -> mNavigationHandler.showFragment(VoucherCodeFragment.newInstance(
                getOrderId(), mPaymentAccount == null ? 0 : mPaymentAccount.getPaymentAccountId(), getRestaurantId(), this), true));
        mPlaceOrder.setOnClickListener(v -> placeOrder());
    }

    @Override
    public void onVoucherApply(ApplyCodeToOrder applyVoucherResult) {
        mApplyVoucherResult = applyVoucherResult;
    }

    /**
     * Google Pay goes through the pay-button route with the restaurant's id; any other method is
     * sent as its payment account id.
     */
    private void placeOrder() {
        // Without an account nothing is sent; the dialog only informs and can be dismissed.
        if (mPaymentAccount == null) {
            showUserMessage(getString(R.string.choose_payment_method), null, true);
            return;
        }
        Bundle args = new Bundle();
        args.putInt(SubmitOrderFragment.ARG_ORDER_ID, getOrderId());
        // The notes are taken as typed and may be empty.
        args.putString(SubmitOrderFragment.ARG_CHEF_NOTES, mChefNotes.getText().toString());
        if (mPaymentAccount.getPaymentAccountType() == PaymentMethodType.GOOGLE_PAY.getType()) {
            // A null result means Google Pay produced no method id, so the order is not submitted.
            String stripePaymentMethodId = GooglePayClient.requestStripePaymentMethodId();
            if (stripePaymentMethodId == null) {
                showUserMessage(getString(R.string.google_pay_unavailable), null, true);
                return;
            }
            args.putString(SubmitOrderFragment.ARG_STRIPE_PAYMENT_METHOD_ID, stripePaymentMethodId);
            args.putLong(SubmitOrderFragment.ARG_PHYSICAL_RESTAURANT_ID, getRestaurantId());
        } else {
            // This route adds no restaurant id, which SubmitOrderFragment then reads as null.
            args.putInt(SubmitOrderFragment.ARG_PAYMENT_ID, mPaymentAccount.getPaymentAccountId());
        }
        // Added to the back stack, so back returns to checkout.
        mNavigationHandler.openFragment(SubmitOrderFragment.class, true, args);
    }

    private int getOrderId() {
        // The arguments are always present when the fragment is built through newInstance.
        return getArguments().getInt(ARG_ORDER_ID);
    }

    private long getRestaurantId() {
        return getArguments().getLong(ARG_RESTAURANT_ID);
    }
}
