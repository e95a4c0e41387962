/*
 * Binds CheckoutFragment's view fields to the views with matching ids in the inflated layout, and
 * clears them again. The constructor looks up each id under the given root and casts it to the
 * field's type. findRequiredViewAsType throws when a view is missing or of another type, and names
 * the quoted field in the message. unbind nulls every field, so the fragment holds no views once
 * its view is destroyed.
 */
package ie.welvitec.welvitec_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.welvitec.welvitec_android.R;

public class CheckoutFragment_ViewBinding implements Unbinder {
  private CheckoutFragment target;

  public CheckoutFragment_ViewBinding(CheckoutFragment target, View source) {
    this.target = target;

    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'mOrderNumber'", TextView.class);
    target.mPaymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'mPaymentMethod'", TextView.class);
    target.mVoucherResult = Utils.findRequiredViewAsType(source, R.id.voucherResult, "field 'mVoucherResult'", TextView.class);
    target.mChefNotes = Utils.findRequiredViewAsType(source, R.id.chefNotes, "field 'mChefNotes'", EditText.class);
    target.mChoosePaymentMethod = Utils.findRequiredViewAsType(source, R.id.choosePaymentMethod, "field 'mChoosePaymentMethod'", Button.class);
    target.mAddVoucherCode = Utils.findRequiredViewAsType(source, R.id.addVoucherCode, "field 'mAddVoucherCode'", Button.class);
    target.mPlaceOrder = Utils.findRequiredViewAsType(source, R.id.placeOrder, "field 'mPlaceOrder'", Button.class);
  }

  @Override
  public void unbind() {
    CheckoutFragment target = this.target;
    // A cleared binding has no target, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call sees the binding as already
    // cleared.
    this.target = null;

    target.mOrderNumber = null;
    target.mPaymentMethod = null;
    target.mVoucherResult = null;
    target.mChefNotes = null;
    target.mChoosePaymentMethod = null;
    target.mAddVoucherCode = null;
    target.mPlaceOrder = null;
  }
}
