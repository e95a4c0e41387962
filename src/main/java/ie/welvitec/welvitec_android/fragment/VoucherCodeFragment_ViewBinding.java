/*
 * Connects VoucherCodeFragment's progress view, code field and confirm button to views in the
 * inflated layout, and routes confirm clicks to confirmVoucher. The constructor must run before
 * the fragment touches those fields. unbind clears them again and can succeed only once per
 * binding.
 */
package ie.welvitec.welvitec_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.welvitec.fd5243.R;

public class VoucherCodeFragment_ViewBinding implements Unbinder {
  private VoucherCodeFragment target;

  /**
   * Kept separately from the target so unbind can still detach the click listener after the
   * fragment's fields are nulled.
   */
  private View viewConfirmVoucher;

  public VoucherCodeFragment_ViewBinding(final VoucherCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error.
    target.mProgress = Utils.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mVoucherCode = Utils.findRequiredViewAsType(source, ie.welvitec.welvitec_android.R.id.voucherCode, "field 'mVoucherCode'", EditText.class);
    view = Utils.findRequiredView(source, ie.welvitec.welvitec_android.R.id.confirmVoucher, "field 'mConfirmButton' and method 'confirmVoucher'");
    target.mConfirmButton = Utils.castView(view, ie.welvitec.welvitec_android.R.id.confirmVoucher, "field 'mConfirmButton'", Button.class);
    viewConfirmVoucher = view;
    // The debouncing listener drops rapid repeat clicks, adding to the button disabling that
    // confirmVoucher performs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmVoucher();
      }
    });
  }

  @Override
  public void unbind() {
    VoucherCodeFragment target = this.target;
    // A second call finds target already null and throws, so the bindings are released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mVoucherCode = null;
    target.mConfirmButton = null;

    // Removing the listener ensures the button no longer holds a callback into the fragment.
    viewConfirmVoucher.setOnClickListener(null);
    viewConfirmVoucher = null;

  }
}
