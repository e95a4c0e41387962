/*
 * Shared base for the app's screens. Each time the view is created, it inflates the layout a
 * subclass names, binds its annotated views with ButterKnife, hands it the activity's toolbar and
 * then calls its initActions, in that order. It keeps the host activity as the NavigationHandler
 * when the host implements that interface. It also offers a dialog helper and an error-text helper
 * that the screens use for failures. Bindings are released in onDestroyView, so bound views must
 * not be used after that.
 */
package ie.welvitec.welvitec_android.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpAppCompatFragment;

import ie.welvitec.welvitec_android.R;
import ie.welvitec.welvitec_android.model.ServerError;

public abstract class BaseFragment extends MvpAppCompatFragment {

    protected Toolbar mToolbar;
    protected NavigationHandler mNavigationHandler;

    private Unbinder mUnbinder;

    protected abstract int getLayoutResourceId();

    protected abstract void initActions(Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement NavigationHandler leaves mNavigationHandler null.
        if (context instanceof NavigationHandler) {
            mNavigationHandler = (NavigationHandler) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutResourceId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before initActions so that the subclass's view fields are set when it
        // runs; the Unbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        // The toolbar belongs to the activity's layout, not the fragment's. Subclasses override
        // initToolbar and set their title after super has stored it.
        initToolbar(getActivity().findViewById(R.id.toolbar));
        initActions(savedInstanceState);
    }

    public void initToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    protected void removeToolbarTitle() {
        // Relies on initToolbar having run, which onViewCreated ensures.
        mToolbar.setTitle(null);
    }

    /**
     * Shows the message in a dialog; its OK button calls onOk, or only closes it when onOk is null.
     */
    protected void showUserMessage(String message, DialogInterface.OnClickListener onOk, boolean cancelable) {
        new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, onOk)
                .show();
    }

    /**
     * The server's message for a ServerError that has one, else the fallback.
     */
    protected String getErrorMessage(Throwable error, String fallback) {
        // A ServerError with an empty message, or any other error type such as an IOException,
        // yields the fallback text.
        return error instanceof ServerError && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : fallback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once per view; the next onViewCreated binds them again.
        mUnbinder.unbind();
    }
}
