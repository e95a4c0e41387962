/*
 * Copies the wallet fragment's list, about-my-data text and its container from the inflated layout
 * into fields. On unbind it sets them to null, so the fragment holds no views afterwards. Each id
 * must be present in source, or binding throws.
 */
package ie.welvitec.welvitec_android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.welvitec.welvitec_android.R;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvWallet, "field 'mRecyclerView'", RecyclerView.class);
    target.mAboutMyDataText = Utils.findRequiredViewAsType(source, R.id.text_about_my_data, "field 'mAboutMyDataText'", TextView.class);
    target.aboutMyDataContent = Utils.findRequiredViewAsType(source, R.id.aboutMyDataContent, "field 'aboutMyDataContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, a repeated unbind throws instead of quietly succeeding.
    this.target = null;

    target.mRecyclerView = null;
    target.mAboutMyDataText = null;
    target.aboutMyDataContent = null;
  }
}
