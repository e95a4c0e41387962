// Stand-in for Google Pay, a payment service that is not rebuilt here: it answers unpaid (no Stripe
// payment method id) unless a test's own call has set one.
package ie.welvitec.welvitec_android.payment;

public final class GooglePayClient {
    private static String sStripePaymentMethodId;

    public static String requestStripePaymentMethodId() {
        return sStripePaymentMethodId;
    }

    public static void setStripePaymentMethodIdForTest(String stripePaymentMethodId) {
        sStripePaymentMethodId = stripePaymentMethodId;
    }
}
