package ad0;

import qb0.h_2;
import tc0.UnsafeQualifiedName;

/** Descriptor helpers: names of declarations. */
public final class e_2 {
    private e_2() {}

    /** The qualified name of the declaration: its package, its holders' names, then its own. */
    public static UnsafeQualifiedName h(h_2 descriptor) {
        h_2 container = descriptor.getContainingClassifier();
        UnsafeQualifiedName parent = container != null
                ? h(container)
                : new UnsafeQualifiedName(descriptor.getPackageName().asString());
        return parent.child(descriptor.getName());
    }
}
