/*
 * Lets the user type a voucher code for an order and passes it to VoucherPresenter, which calls
 * back through onApplyVoucherSuccess or onApplyVoucherFailed. The confirm button is enabled only
 * while the field holds text. Pressing it shows a progress view and disables the button until the
 * presenter answers. On success the result goes to the target fragment when that fragment
 * implements OnVoucherApplyListener, and the screen closes. On failure the button is enabled again
 * and a message is shown. The presenter reads its ids from the arguments that newInstance writes,
 * so instances should be built through newInstance.
 */
package ie.welvitec.welvitec_android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import ie.welvitec.welvitec_android.R;
import ie.welvitec.welvitec_android.model.ServerError;
import ie.welvitec.welvitec_android.model.net.ApplyCodeToOrder;
import ie.welvitec.welvitec_android.presentation.VoucherPresenter;
import ie.welvitec.welvitec_android.presentation.view.VoucherMvpView;
import ie.welvitec.welvitec_android.util.EventTrackerUtils;

public class VoucherCodeFragment extends BaseFragment implements VoucherMvpView {

    /**
     * These keys are shared by newInstance and provideVoucherPresenter, so a key changed on one
     * side makes the other read the default 0.
     */
    public static final String ARG_RESTAURANT_ID = "restaurantId";
    public static final String ARG_PAYMENT_ID = "paymentId";
    public static final String ARG_ORDER_ID = "orderId";


    @BindView(R.id.voucherCode)
    EditText mVoucherCode;

    @BindView(R.id.confirmVoucher)
    Button mConfirmButton;

    @BindView(ie.welvitec.fd5243.R.id.progress)
    View mProgress;

    @InjectPresenter
    VoucherPresenter mVoucherPresenter;

    @ProvidePresenter
    VoucherPresenter provideVoucherPresenter() {

        // The arguments are assumed non-null, which holds when the fragment comes from
        // newInstance; a missing id reads as 0.
        Bundle args = getArguments();

        int paymentId = args.getInt(ARG_PAYMENT_ID, 0);

        int orderId = args.getInt(ARG_ORDER_ID, 0);

        long restaurantID = args.getLong(ARG_RESTAURANT_ID);

        return new VoucherPresenter(paymentId, orderId, restaurantID);
    }

    @OnClick(R.id.confirmVoucher)
    void confirmVoucher() {
        EventTrackerUtils.logConfirmVoucher();
        // Disabling the button before the request blocks a second submission while one is pending;
        // only the failure callback enables it again.
        mProgress.setVisibility(View.VISIBLE);
        mConfirmButton.setEnabled(false);
        // The text is sent exactly as typed, without trimming.
        mVoucherPresenter.applyVoucher(mVoucherCode.getText().toString());
    }

    /**
     * Implemented by the target fragment to receive the applied-voucher result before this screen
     * closes.
     */
    interface OnVoucherApplyListener {
        void onVoucherApply(ApplyCodeToOrder applyVoucherResult);
    }

    public static VoucherCodeFragment newInstance(int orderId, int paymentId, long restaurantID, BaseFragment targetFragment) {

        VoucherCodeFragment fragment = new VoucherCodeFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_PAYMENT_ID, paymentId);
        args.putInt(ARG_ORDER_ID, orderId);
        args.putLong(ARG_RESTAURANT_ID, restaurantID);

        fragment.setArguments(args);
        // onApplyVoucherSuccess reads this target back to deliver the result; the request code 0
        // is not read anywhere in this class.
        fragment.setTargetFragment(targetFragment, 0);

        return fragment;
    }

    @Override
    public void initToolbar(Toolbar toolbar) {
        super.initToolbar(toolbar);
        mToolbar.setTitle(R.string.Add_voucher_code);
    }

    @Override
    protected void initActions(Bundle savedInstanceState) {

        EventTrackerUtils.logOpenConfirmVoucherScreen();

        // Focus is requested first so that showSoftInput has a focused field to open the keyboard
        // for.
        mVoucherCode.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mVoucherCode, InputMethodManager.SHOW_IMPLICIT);

        // After every edit the watcher re-evaluates the button state, so clearing the field
        // disables confirmation again.
        mVoucherCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                verifyVoucher(s.toString());
            }
        });
    }

    /**
     * Only a zero-length string disables the button, so a code of a single space, " ", still
     * enables it.
     */
    private void verifyVoucher(String voucher) {
        if (voucher.isEmpty()) {
            mConfirmButton.setEnabled(false);
        } else {
            mConfirmButton.setEnabled(true);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_voucher_code;
    }

    @Override
    public void onApplyVoucherSuccess(ApplyCodeToOrder applyCodeToOrder) {
        // The button stays disabled here because the screen is about to close.
        mProgress.setVisibility(View.GONE);

        Fragment targetFragment = getTargetFragment();

        // A null or non-listener target fails the instanceof test, so the result is dropped and
        // the screen still closes.
        if(targetFragment instanceof OnVoucherApplyListener){
            ((OnVoucherApplyListener)targetFragment).onVoucherApply(applyCodeToOrder);
        }

        mNavigationHandler.closeFragment(this);
    }

    @Override
    public void onApplyVoucherFailed(Throwable error) {
        mProgress.setVisibility(View.GONE);
        mConfirmButton.setEnabled(true);

        // The server's text is used only for a ServerError with a non-empty message; any other
        // error, such as a network exception, gets the fixed fallback sentence.
        String message = (error instanceof ServerError) && !TextUtils
                .isEmpty(error.getMessage()) ? error.getMessage()
                : "We were unable to apply this voucher to your order.";


        showUserMessage(message, null, true);
    }
}
