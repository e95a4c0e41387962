/*
 * Payment kinds, keyed by the integer code stored in PaymentAccountServerModel.PaymentAccountType.
 * WalletPresenter matches getType against that code.
 */
package ie.welvitec.welvitec_android.fragment.paymentMethodTypes;

/**
 * PaymentAccountType values: the server sends the last three, the app adds Google Pay.
 */
public enum PaymentMethodType {
    GOOGLE_PAY(0),
    CARD(1),
    CASH_ON_DELIVERY(2),
    CARD_ON_DELIVERY(3);

    private final int mType;

    PaymentMethodType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
