/*
 * Represents a package fragment by its qualified name alone, so equality, hashing and the "package
 * <name>" text all come from that one name.
 */
package fragments;

import declarations.PackageFragment;
import names.QualifiedName;

/** A package fragment known by its name only. */
public final class PackageFragmentImpl implements PackageFragment {
    private final QualifiedName fqName;

    public PackageFragmentImpl(QualifiedName fqName) {
        this.fqName = fqName;
    }

    @Override
    public QualifiedName getFqName() {
        return fqName;
    }

    @Override
    public boolean equals(Object other) {
        // The class is final, so this instanceof check stays symmetric; a null fqName would throw
        // here.
        return other instanceof PackageFragmentImpl && ((PackageFragmentImpl) other).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return "package " + fqName;
    }
}
