/*
 * Describes a top-level class by package and simple name; it has no containing classifier, so
 * e_2's default getContainingDeclaration falls back to a package fragment built from packageName.
 */
package qb0;

import names.QualifiedName;

/** A top-level class declared in a package, as the built-ins make them (kotlin.Function2...). */
public final class PackageClassDescriptor implements e_2 {
    private final QualifiedName packageName;
    private final tc0.e_2 name;

    public PackageClassDescriptor(QualifiedName packageName, tc0.e_2 name) {
        this.packageName = packageName;
        this.name = name;
    }

    @Override
    public tc0.e_2 getName() {
        return name;
    }

    @Override
    public h_2 getContainingClassifier() {
        return null;
    }

    @Override
    public QualifiedName getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        // A root package gives the bare name, e.g. Function2; otherwise the package text, a dot,
        // then the name.
        return packageName.isRoot() ? name.a : packageName.asString() + "." + name.a;
    }
}
