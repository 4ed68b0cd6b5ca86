package reflection;

import names.ClassIdentifier;
import names.QualifiedName;

/** Class ids of loaded Java classes. */
public final class ClassNaming {
    private ClassNaming() {
    }

    /**
     * The id of a class: its package, and its name in the package with the classes it is nested
     * in (Outer.Inner); a class declared in a method or anonymous is local, named by its own
     * simple name (or its binary name when it has none).
     */
    public static ClassIdentifier idOf(Class<?> type) {
        if (type.isPrimitive() || type.isArray()) {
            throw new IllegalArgumentException("A primitive or array class has no class id: " + type);
        }
        Class<?> outer = type.getDeclaringClass();
        if (outer != null) {
            ClassIdentifier outerId = idOf(outer);
            return new ClassIdentifier(outerId.packageName, outerId.relativeName.child(type.getSimpleName()), outerId.isLocal);
        }
        String name = type.getName();
        int dot = name.lastIndexOf('.');
        QualifiedName packageName = dot < 0 ? QualifiedName.ROOT : new QualifiedName(name.substring(0, dot));
        boolean local = type.isAnonymousClass() || type.isLocalClass();
        String relative = local && !type.getSimpleName().isEmpty() ? type.getSimpleName() : name.substring(dot + 1);
        return new ClassIdentifier(packageName, new QualifiedName(relative), local);
    }
}
