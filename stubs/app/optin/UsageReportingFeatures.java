// Stand-in for the Play-services usage-reporting API's feature list (outside code, not served here):
// app.usage.UsageReportingClient.getApiFeatures() hands it to the client base. Which features the list
// holds is not given by the tree; the client base stand-in (gmsclient.Condition2) binds nothing and does
// not read it, so the list is empty here.
package app.optin;

import app.notification4.FeatureVersion;

public final class UsageReportingFeatures {
    /** The features the usage-reporting client asks the service for: not given by the tree (empty). */
    public static final FeatureVersion[] features = new FeatureVersion[0];

    private UsageReportingFeatures() {
    }
}
