package builtins;

import names.ClassIdentifier;
import names.QualifiedName;

/** Class ids of the Kotlin built-in classes the type mapper looks for. */
public final class BuiltinNames {
    public static final QualifiedName KOTLIN_PACKAGE = new QualifiedName("kotlin");
    public static final QualifiedName COLLECTIONS_PACKAGE = new QualifiedName("kotlin.collections");
    public static final ClassIdentifier collectionType = new ClassIdentifier(COLLECTIONS_PACKAGE, new QualifiedName("Collection"), false);

    private BuiltinNames() {
    }
}
