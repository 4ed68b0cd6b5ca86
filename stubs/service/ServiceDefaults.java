// Stand-in for the Play services usage-reporting API's constants (outside code, not served here):
// the API the client is made for (defaultValueType) and the service feature its listener
// registration needs (defaultFactory). The service's real names/versions are not in the tree.
package service;

import app.notification4.FeatureVersion;

public final class ServiceDefaults {
    /** The usage-reporting API a ModelHolder is made for. */
    public static final Object defaultValueType = new Object();
    /** The feature the opt-in listener registration requires of the service. */
    public static final FeatureVersion defaultFactory = null; // not given by the tree (the feature list, app.optin.UsageReportingFeatures, is missing); the registration stand-in does not read it

    private ServiceDefaults() {
    }
}
