/*
 * One static method per event, each writing a fixed info line through Timber. Nothing appears
 * unless a Timber tree is planted.
 */
package ie.welvitec.welvitec_android.util;

import timber.log.Timber;

/**
 * No analytics service is part of this app: each event is only logged by its name.
 */
public final class EventTrackerUtils {

    public static void logOpenWalletScreen() {
        Timber.i("Event: open_wallet_screen");
    }

    public static void logAddNewCardBegin() {
        Timber.i("Event: add_new_card_begin");
    }

    public static void logOpenConfirmVoucherScreen() {
        Timber.i("Event: open_confirm_voucher_screen");
    }

    public static void logConfirmVoucher() {
        Timber.i("Event: confirm_voucher");
    }
}
