/*
 * Holds one LiveData for the view model's whole lifetime. Whoever obtains this view model from the
 * same owner posts or observes the chosen account, and a new observer receives the latest value.
 */
package ie.welvitec.welvitec_android.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ie.welvitec.welvitec_android.model.net.PaymentAccountServerModel;

/**
 * The payment method chosen in the wallet, shared with the screens of the same activity.
 */
public class DefaultPaymentAccountViewModel extends ViewModel {

    private final MutableLiveData<PaymentAccountServerModel> mLiveData = new MutableLiveData<>();

    public MutableLiveData<PaymentAccountServerModel> getLiveData() {
        return mLiveData;
    }
}
