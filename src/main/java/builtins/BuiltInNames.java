package builtins;

import names.QualifiedName;

/** Qualified names of built-in classes the type mapper tests for. */
public final class BuiltInNames {
    private BuiltInNames() {}

    public static final QualifiedName KCLASS = new QualifiedName("kotlin.reflect.KClass");
    public static final QualifiedName ARRAY = new QualifiedName("kotlin.Array");
}
