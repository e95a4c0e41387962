package ie.welvitec.welvitec_android.fragment.paymentMethodTypes;

import ie.welvitec.welvitec_android.model.net.PaymentAccountServerModel;

/**
 * The wallet's own Google Pay entry; it does not come from the server.
 */
public class GooglePayMethod extends PaymentAccountServerModel {
}
