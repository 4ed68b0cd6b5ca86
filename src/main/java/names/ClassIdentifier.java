package names;

/**
 * A class id: its package, its name relative to the package (nested classes joined by dots) and
 * whether it is local. fqName is the package and relative name joined.
 */
public final class ClassIdentifier {
    public final QualifiedName packageName;
    public final QualifiedName relativeName;
    public final boolean isLocal;
    public final QualifiedName fqName;

    public ClassIdentifier(QualifiedName packageName, QualifiedName relativeName, boolean isLocal) {
        this.packageName = packageName;
        this.relativeName = relativeName;
        this.isLocal = isLocal;
        this.fqName = packageName.isRoot() ? relativeName : packageName.child(relativeName.value);
    }

    /** The JVM-style form: package with slashes, then the relative name. */
    public String asString() {
        String pkg = packageName.value.replace('.', '/');
        String name = pkg.isEmpty() ? relativeName.value : pkg + "/" + relativeName.value;
        return isLocal ? "." + name : name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassIdentifier)) {
            return false;
        }
        ClassIdentifier id = (ClassIdentifier) other;
        return id.packageName.equals(packageName) && id.relativeName.equals(relativeName) && id.isLocal == isLocal;
    }

    @Override
    public int hashCode() {
        return (packageName.hashCode() * 31 + relativeName.hashCode()) * 31 + (isLocal ? 1 : 0);
    }

    @Override
    public String toString() {
        return asString();
    }
}
