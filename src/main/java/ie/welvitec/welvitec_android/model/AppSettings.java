/*
 * Process-wide holder of the last app configuration received from the server. It is null until
 * set, and the tests reset it to null before each launch and then wait for it.
 */
package ie.welvitec.welvitec_android.model;

import ie.welvitec.welvitec_android.model.net.AppConfigServerModel;

public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    private AppConfigServerModel mAppConfigServerModel;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public AppConfigServerModel getAppConfigServerModel() {
        return mAppConfigServerModel;
    }

    public void setAppConfigServerModel(AppConfigServerModel appConfigServerModel) {
        mAppConfigServerModel = appConfigServerModel;
    }
}
