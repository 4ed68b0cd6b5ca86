package model;

import java.util.ArrayList;
import kmmodel.VarianceKind;

/**
 * A node read from metadata with two child lists: a type parameter (flags bit 0 reified, name,
 * variance; upper bounds in primaryList, extensions in secondaryList) or a contract expression
 * (flags; and-arguments in primaryList, or-arguments in secondaryList).
 */
public final class MetadataNode {
    public final int flags;
    public final String name;
    public final VarianceKind variance;
    public final ArrayList primaryList = new ArrayList();
    public final ArrayList secondaryList = new ArrayList();

    public MetadataNode(int flags) {
        this(flags, null, null);
    }

    public MetadataNode(int flags, String name, VarianceKind variance) {
        this.flags = flags;
        this.name = name;
        this.variance = variance;
    }
}
