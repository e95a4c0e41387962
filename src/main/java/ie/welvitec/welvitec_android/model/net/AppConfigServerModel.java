/*
 * Server app configuration. isGDPRCompliance decides whether the wallet shows the about-my-data
 * section.
 */
package ie.welvitec.welvitec_android.model.net;

public class AppConfigServerModel {
    private boolean GDPRCompliance;

    public boolean isGDPRCompliance() {
        return GDPRCompliance;
    }
}
