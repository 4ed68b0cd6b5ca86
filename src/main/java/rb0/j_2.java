package rb0;

import java.util.Map;
import names.QualifiedName;

/** An annotation of a built-in annotation class, made by the compiler side (not read from code). */
public final class j_2 implements AnnotationDescriptor {
    public final nb0.i builtIns;
    private final QualifiedName fqName;
    private final Map arguments;

    public j_2(nb0.i builtIns, QualifiedName fqName, Map arguments) {
        this.builtIns = builtIns;
        this.fqName = fqName;
        this.arguments = arguments;
    }

    @Override
    public QualifiedName getFqName() {
        return fqName;
    }

    @Override
    public Map c() {
        return arguments;
    }

    @Override
    public String toString() {
        return "@" + fqName + arguments;
    }
}
