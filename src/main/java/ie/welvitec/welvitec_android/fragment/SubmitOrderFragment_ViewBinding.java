/*
 * Binds the order fragment's progress, status, after-order, cancel, rating, rate and tip views
 * from its inflated layout into the fragment's fields, and clears them again. The constructor must
 * run once the layout exists, and unbind may run only once per binding.
 */
package ie.welvitec.welvitec_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.welvitec.welvitec_android.R;

public class SubmitOrderFragment_ViewBinding implements Unbinder {
  private SubmitOrderFragment target;

  public SubmitOrderFragment_ViewBinding(SubmitOrderFragment target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field when the id is not found
    // in source. A layout missing any of these ids therefore fails at binding time.
    target.mProgress = Utils.findRequiredView(source, R.id.progress, "field 'mProgress'");
    // The AsType lookups also cast the view, so they fail if it is not the TextView, Button,
    // RatingBar or EditText declared here.
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'mOrderStatus'", TextView.class);
    target.mAfterOrderContent = Utils.findRequiredView(source, R.id.afterOrderContent, "field 'mAfterOrderContent'");
    target.mCancelOrder = Utils.findRequiredViewAsType(source, R.id.cancelOrder, "field 'mCancelOrder'", Button.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRating'", RatingBar.class);
    target.mRateApp = Utils.findRequiredViewAsType(source, R.id.rateApp, "field 'mRateApp'", Button.class);
    target.mTipAmount = Utils.findRequiredViewAsType(source, R.id.tipAmount, "field 'mTipAmount'", EditText.class);
    target.mAddTip = Utils.findRequiredViewAsType(source, R.id.addTip, "field 'mAddTip'", Button.class);
  }

  @Override
  public void unbind() {
    SubmitOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above instead of clearing the fields twice.
    this.target = null;

    target.mProgress = null;
    target.mOrderStatus = null;
    target.mAfterOrderContent = null;
    target.mCancelOrder = null;
    target.mRating = null;
    target.mRateApp = null;
    target.mTipAmount = null;
    target.mAddTip = null;
  }
}
