// Stand-in for the Play services feature list (outside code, not served here): VERSION is the
// service feature the availability event's call needs. Its name and version are not in the tree.
package app.feature;

import app.notification4.FeatureVersion;

public final class FeatureRegistry {
    /** Not given by the tree; the ApiClient stand-in does not read the call's features. */
    public static final FeatureVersion VERSION = null;

    private FeatureRegistry() {
    }
}
