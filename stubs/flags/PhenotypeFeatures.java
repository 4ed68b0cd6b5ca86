// Stand-in for the Play-services Phenotype API's feature list (outside code, not served here):
// phenotype.PhenotypeClient.getApiFeatures() hands it to the client base. Which features (names and
// versions) the list holds is not given by the tree; the client base stand-in (gmsclient.Condition2)
// binds nothing and does not read it, so the list is empty here.
package flags;

import app.notification4.FeatureVersion;

public final class PhenotypeFeatures {
    /** The features the phenotype client asks the service for: not given by the tree (empty). */
    public static final FeatureVersion[] ALL = new FeatureVersion[0];

    private PhenotypeFeatures() {
    }
}
