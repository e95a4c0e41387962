/*
 * Sets and clears NewCardFragment's bound view fields in the same way as the checkout binding.
 * mProgress is looked up as a plain View, so a view of any type with that id fits.
 */
package ie.welvitec.welvitec_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.welvitec.welvitec_android.R;

public class NewCardFragment_ViewBinding implements Unbinder {
  private NewCardFragment target;

  public NewCardFragment_ViewBinding(NewCardFragment target, View source) {
    this.target = target;

    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'mCardNumber'", EditText.class);
    target.mCardExpiry = Utils.findRequiredViewAsType(source, R.id.cardExpiry, "field 'mCardExpiry'", EditText.class);
    target.mSaveButton = Utils.findRequiredViewAsType(source, R.id.saveCard, "field 'mSaveButton'", Button.class);
    target.mProgress = Utils.findRequiredView(source, R.id.progress, "field 'mProgress'");
  }

  @Override
  public void unbind() {
    NewCardFragment target = this.target;
    // A second unbind call fails here because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardNumber = null;
    target.mCardExpiry = null;
    target.mSaveButton = null;
    target.mProgress = null;
  }
}
