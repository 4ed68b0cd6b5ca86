package ob0;

import names.QualifiedName;

/** A kind of function type: the package of its classes and their name before the arity. */
public abstract class k_2 {
    public final QualifiedName packageName;
    public final String classNamePrefix;

    protected k_2(QualifiedName packageName, String classNamePrefix) {
        this.packageName = packageName;
        this.classNamePrefix = classNamePrefix;
    }

    @Override
    public String toString() {
        return packageName.asString() + "." + classNamePrefix + "N";
    }
}
