/*
 * Result of submitting an order. hasRedirectUri is false when RedirectUri is null or empty,
 * because TextUtils.isEmpty treats both alike.
 */
package ie.welvitec.welvitec_android.model.net;

import android.text.TextUtils;

public class SubmitOrderResponseDm {
    private Integer OrderId;
    private int OrderState;
    private String RedirectUri;

    public boolean hasRedirectUri() {
        return !TextUtils.isEmpty(RedirectUri);
    }

    public String getRedirectUri() {
        return RedirectUri;
    }
}
