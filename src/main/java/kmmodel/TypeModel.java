package kmmodel;

import classifiers.Classifier;
import java.util.ArrayList;

/** A type read from metadata: flags (bit 0 nullable), classifier, arguments and related types. */
public final class TypeModel {
    public final int flags;
    public Classifier classifier;
    public final ArrayList arguments = new ArrayList();
    public TypeModel outerType;
    public TypeModel abbreviatedType;
    public FlexibleUpperBound flexibleUpperBound;
    public final ArrayList extensions = new ArrayList();

    public TypeModel(int flags) {
        this.flags = flags;
    }
}
