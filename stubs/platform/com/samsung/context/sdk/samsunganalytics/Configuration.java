/*
 * Stand-in for the analytics SDK's com.samsung.context.sdk.samsunganalytics.Configuration: the
 * settings that SamsungAnalytics adds to each log.
 */
package com.samsung.context.sdk.samsunganalytics;

public class Configuration {
    String trackingId;
    String version;
    UserAgreement userAgreement;
    boolean autoDeviceId;

    public Configuration setTrackingId(String trackingId) {
        this.trackingId = trackingId;
        return this;
    }

    public Configuration setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * Logs are kept only while the agreement says yes.
     */
    public Configuration enableUseInAppLogging(UserAgreement userAgreement) {
        this.userAgreement = userAgreement;
        return this;
    }

    /**
     * Each log then carries a device id made once per install.
     */
    public Configuration enableAutoDeviceId() {
        this.autoDeviceId = true;
        return this;
    }
}
