/*
 * Lists the user's payment methods and lets them add a card, delete one or choose one. Each
 * onResume asks WalletPresenter for the accounts, and onLoadPaymentAccountsSuccess places a built
 * Google Pay entry at position 0 before the server accounts. Tapping the adapter's last position
 * opens NewCardFragment; choosing a method publishes it through the activity-scoped
 * DefaultPaymentAccountViewModel, saves it locally and, when the close flag argument is set,
 * closes the screen. Deleting goes through the presenter, drops the locally stored method when it
 * matches, and after success may clear the shared default. Arguments also choose whether cash or
 * card on delivery is accepted, both true by default.
 */
package ie.welvitec.welvitec_android.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import ie.welvitec.welvitec_android.R;
import ie.welvitec.welvitec_android.adapter.WalletAdapter;
import ie.welvitec.welvitec_android.fragment.paymentMethodTypes.GooglePayMethod;
import ie.welvitec.welvitec_android.fragment.paymentMethodTypes.PaymentMethodType;
import ie.welvitec.welvitec_android.gdpr.AboutMyDataActivity;
import ie.welvitec.welvitec_android.model.AppSettings;
import ie.welvitec.welvitec_android.model.net.AppConfigServerModel;
import ie.welvitec.welvitec_android.model.net.PaymentAccountServerModel;
import ie.welvitec.welvitec_android.presentation.WalletPresenter;
import ie.welvitec.welvitec_android.presentation.view.WalletMvpView;
import ie.welvitec.welvitec_android.util.EventTrackerUtils;
import ie.welvitec.welvitec_android.view_model.DefaultPaymentAccountViewModel;

import java.util.ArrayList;
import java.util.List;

public class WalletFragment extends BaseFragment implements WalletAdapter.WalletClickListener,
        WalletMvpView {

    public static final String GOOGLE_PAY_DESCRIPTION = "Google Pay";

    /**
     * Guards against opening NewCardFragment twice. It is set on the first tap of the add item and
     * reset only in onResume.
     */
    protected boolean mNewCardScreenOpened = false;
    /**
     * Read from the arguments in initActions; when true, choosing a method closes this screen.
     */
    protected boolean mFlagCloseFragment = false;
    public static final String ARG_FLAG_CLOSE_FRAGMENT = "flagCloseFragment";
    public static final String ARG_FLAG_ACCEPT_CASH_ORDER = "acceptCashOrder";
    public static final String ARG_FLAG_ACCEPT_CARD_ORDER = "acceptCardOrder";

    @BindView(R.id.rvWallet)
    RecyclerView mRecyclerView;

    @BindView(R.id.text_about_my_data)
    TextView mAboutMyDataText;

    @BindView(R.id.aboutMyDataContent)
    LinearLayout aboutMyDataContent;

    @InjectPresenter
    WalletPresenter mWalletPresenter;

    protected WalletAdapter mAdapter;

    @ProvidePresenter
    WalletPresenter provideWalletPresenter() {

        Bundle args = getArguments();

        // Without arguments both flags are true, the same result as arguments that lack those
        // keys.
        if (args == null) {
            return new WalletPresenter(true, true);
        } else {
            boolean isCashOnDeliveryAccepted = args.getBoolean(ARG_FLAG_ACCEPT_CASH_ORDER, true);
            boolean isCardOnDeliveryAccepted = args.getBoolean(ARG_FLAG_ACCEPT_CARD_ORDER, true);
            return new WalletPresenter(isCashOnDeliveryAccepted, isCardOnDeliveryAccepted);
        }
    }

    @Override
    public void initToolbar(Toolbar toolbar) {
        super.initToolbar(toolbar);
        mToolbar.setTitle(R.string.Payment_Methods);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_wallet;
    }

    @Override
    protected void initActions(Bundle savedInstanceState) {
        EventTrackerUtils.logOpenWalletScreen();
        if (getArguments() != null) {
            mFlagCloseFragment = getArguments().getBoolean(ARG_FLAG_CLOSE_FRAGMENT, false);
        }
        mRecyclerView.setHasFixedSize(true);
        // Scrolling must be switched on explicitly, because CustomLinearLayoutManager starts with
        // mCanScroll false and would otherwise block vertical scrolling.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setCanScroll(true);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter starts with no data; onLoadPaymentAccountsSuccess fills it.
        mAdapter = new WalletAdapter(this, null, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is removed and then set again on each resume.
        removeToolbarTitle();
        setAboutMyDataText();
        mToolbar.setTitle(R.string.Payment_Methods);

        // Reloading on every resume makes a card added in NewCardFragment appear on return, and
        // resetting the flag lets the add screen open again.
        mWalletPresenter.getPaymentAccounts();
        mNewCardScreenOpened = false;
    }

    /**
     * getActivity is null while detached, and then the text and click listener are not set.
     */
    private void setAboutMyDataText() {
        if (getActivity() != null) {
            Resources resources = getActivity().getResources();
            String text = resources.getString(R.string.about_my_data);
            mAboutMyDataText.setText(text);
            setupAboutMyDataClickListener();
        }
    }

    private void setupAboutMyDataClickListener() {
        mAboutMyDataText.setOnClickListener(v -> {
            if(getContext() != null) {
                Intent intent = new Intent(getContext(), AboutMyDataActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The last adapter position is the add item. With three items, position 2 opens
     * NewCardFragment. The flag is set even when mNavigationHandler is null, so further taps do
     * nothing until the next onResume.
     */
    @Override
    public synchronized void onItemClick(int position) {
        if (mAdapter.getItemCount() - 1 == position) {
            EventTrackerUtils.logAddNewCardBegin();
            if (!mNewCardScreenOpened) {
                if (mNavigationHandler != null) {
                    mAdapter.clearTouch();
                    mNavigationHandler.openFragment(NewCardFragment.class, true, null);
                }
                mNewCardScreenOpened = true;
            }
        } else {
            // Any other position is passed to the adapter to mark the default card.
            mAdapter.setDefaultCardClickedItem();
        }
    }

    @Override
    public void onItemLongClick(int position) {
        PaymentAccountServerModel paymentAccount = mAdapter.getModel(position);
    }

    @Override
    public void deleteItem(int position) {
        // The server delete is requested first; the locally stored choice is then cleared without
        // waiting for its result.
        PaymentAccountServerModel paymentAccount = mAdapter.getModel(position);
        mWalletPresenter.deleteCard(paymentAccount);
        deleteStoredPaymentMethodIfNeeded(paymentAccount);
    }

    private void deleteStoredPaymentMethodIfNeeded(PaymentAccountServerModel paymentAccount) {
        PaymentAccountServerModel storedPayment = mWalletPresenter.retrieveStoredPaymentMethod();

        // Accounts are matched by the int value of their ids.
        if(storedPayment != null && (storedPayment.getPaymentAccountId().intValue() == paymentAccount.getPaymentAccountId().intValue())) {
            mWalletPresenter.removeStoredPaymentMethod();
        }
    }

    @Override
    public void changePaymentOrder(int position) {
        PaymentAccountServerModel paymentAccount = mAdapter.getModel(position);
        // Scoped to the activity, so other fragments in the same activity that observe this view
        // model see the new default.
        DefaultPaymentAccountViewModel defaultPaymentAccountViewModel = ViewModelProviders.of(getActivity()).get(DefaultPaymentAccountViewModel.class);
        defaultPaymentAccountViewModel.getLiveData().setValue(paymentAccount);
        mWalletPresenter.savePaymentMethodLocally(paymentAccount);

        // Closing happens only when the flag is set and the adapter's clickedItems list is empty.
        if (mFlagCloseFragment && mAdapter.clickedItems.size() == 0) {
            if (mNavigationHandler != null) {
                mAdapter.clearTouch();
                mNavigationHandler.closeFragment(this);
            }
        }
    }

    @Override
    public void onLoadPaymentAccountsSuccess(List<? extends PaymentAccountServerModel> paymentAccountServerModels) {

        ArrayList<PaymentAccountServerModel> paymentMethods = createListOfPaymentMethods(paymentAccountServerModels);
        mAdapter.setData(paymentMethods);
        showAboutMyDataInfoIfNeeded();
    }

    /**
     * Server accounts move up one position behind Google Pay. With two server accounts, they sit
     * at positions 1 and 2.
     */
    private ArrayList<PaymentAccountServerModel> createListOfPaymentMethods(List<? extends PaymentAccountServerModel> paymentAccountServerModels) {
        ArrayList<PaymentAccountServerModel> paymentMethods = new ArrayList<>();

        PaymentAccountServerModel savedGooglePay = addGooglePayAsPaymentMethod();
        paymentMethods.add(savedGooglePay);
        paymentMethods.addAll(paymentAccountServerModels);

        return paymentMethods;
    }

    /**
     * A new entry with id 0 is built on every call.
     */
    public GooglePayMethod addGooglePayAsPaymentMethod() {
        GooglePayMethod googlePayMethod = new GooglePayMethod();
        googlePayMethod.setDescription(GOOGLE_PAY_DESCRIPTION);
        googlePayMethod.setPaymentAccountType(PaymentMethodType.GOOGLE_PAY.getType());
        googlePayMethod.setPaymentAccountId(0);

        return googlePayMethod;
    }

    private void showAboutMyDataInfoIfNeeded() {
        AppConfigServerModel appConfigServerModel = AppSettings.getInstance()
                .getAppConfigServerModel();
        // The GDPR block is only ever made visible here, never hidden again, and only when the
        // config is loaded and has compliance on.
        if (appConfigServerModel != null
                && appConfigServerModel.isGDPRCompliance()
                && aboutMyDataContent.getVisibility() == View.GONE) {
            aboutMyDataContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadPaymentAccountFailed(Throwable e) {

    }

    @Override
    public void onDeletePaymentAccountSuccess(boolean isCardDeleted) {
        // Adapter data that is null or has no items counts as empty; either that or a reported
        // card deletion clears the shared default.
        boolean isPaymentAccountsEmpty =
                mAdapter.getData() == null || mAdapter.getData().size() == 0;
        if (isCardDeleted || isPaymentAccountsEmpty) {
            DefaultPaymentAccountViewModel defaultPaymentAccountViewModel = ViewModelProviders.of(getActivity()).get(DefaultPaymentAccountViewModel.class);
            defaultPaymentAccountViewModel.getLiveData().setValue(null);
        }
    }

    @Override
    public void onDeletePaymentAccountFailed(Throwable e) {

    }

    /**
     * A LinearLayoutManager whose vertical scrolling follows mCanScroll, false until setCanScroll
     * is called.
     */
    public static class CustomLinearLayoutManager extends LinearLayoutManager {

        private boolean mCanScroll;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        public boolean isCanScroll() {
            return mCanScroll;
        }

        public void setCanScroll(boolean canScroll) {
            mCanScroll = canScroll;
        }

        /**
         * Only vertical scrolling is gated; horizontal scrolling keeps the inherited behaviour.
         */
        @Override
        public boolean canScrollVertically() {
            return mCanScroll;
        }
    }
}
