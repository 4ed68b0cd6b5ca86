package naming;

import names.QualifiedName;

/** A class as its package and its name relative to it (Outer.Inner); local classes are marked. */
public final class ClassPath {
    public final QualifiedName packageName;
    public final QualifiedName relativeName;
    public final boolean local;

    public ClassPath(QualifiedName packageName, tc0.e_2 name) {
        this(packageName, new QualifiedName(name.a), false);
    }

    public ClassPath(QualifiedName packageName, QualifiedName relativeName, boolean local) {
        this.packageName = packageName;
        this.relativeName = relativeName;
        this.local = local;
    }

    /** The class name with package segments joined by '/' and nested names by '.'. */
    public String asString() {
        return packageName.isRoot() ? relativeName.asString()
                : packageName.asString().replace('.', '/') + "/" + relativeName.asString();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassPath)) {
            return false;
        }
        ClassPath that = (ClassPath) other;
        return packageName.equals(that.packageName) && relativeName.equals(that.relativeName) && local == that.local;
    }

    @Override
    public int hashCode() {
        return (packageName.hashCode() * 31 + relativeName.hashCode()) * 31 + (local ? 1 : 0);
    }

    @Override
    public String toString() {
        return asString();
    }
}
