/*
 * Collects a card number and expiry and hands them to NewCardPresenter, which reports the outcome
 * through the NewCardMvpView callbacks. On success the screen closes through the host; on failure
 * the server's message or a fixed text appears in a dialog.
 */
package ie.welvitec.welvitec_android.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;

import ie.welvitec.welvitec_android.R;
import ie.welvitec.welvitec_android.presentation.NewCardPresenter;
import ie.welvitec.welvitec_android.presentation.view.NewCardMvpView;

/**
 * Adds a card to the user's payment accounts; the wallet lists it when this screen closes.
 */
public class NewCardFragment extends BaseFragment implements NewCardMvpView {

    @BindView(R.id.cardNumber)
    EditText mCardNumber;

    @BindView(R.id.cardExpiry)
    EditText mCardExpiry;

    @BindView(R.id.saveCard)
    Button mSaveButton;

    @BindView(R.id.progress)
    View mProgress;

    @InjectPresenter
    NewCardPresenter mNewCardPresenter;

    @Override
    public void initToolbar(Toolbar toolbar) {
        super.initToolbar(toolbar);
        mToolbar.setTitle(R.string.new_card);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_new_card;
    }

    @Override
    protected void initActions(Bundle savedInstanceState) {
        mSaveButton.setOnClickListener(v -> {
            // Showing progress and disabling the button stops a second tap from sending the card
            // again until a failure re-enables it.
            mProgress.setVisibility(View.VISIBLE);
            mSaveButton.setEnabled(false);
            // The texts are passed as typed; no checks are made here.
            mNewCardPresenter.addCard(mCardNumber.getText().toString(), mCardExpiry.getText().toString());
        });
    }

    @Override
    public void onAddCardSuccess() {
        // Closing pops the back stack, so this screen must have been opened with a back stack
        // entry.
        mNavigationHandler.closeFragment(this);
    }

    @Override
    public void onAddCardFailed(Throwable error) {
        mProgress.setVisibility(View.GONE);
        mSaveButton.setEnabled(true);
        showUserMessage(getErrorMessage(error, "We were unable to add this card."), null, true);
    }
}
