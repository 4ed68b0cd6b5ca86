package annotations;

import names.QualifiedName;

/** Qualified names of annotations the compiler puts on types. */
public final class AnnotationNames {
    private AnnotationNames() {}

    /** Marks a type whose nullability was enhanced from Java annotations. */
    public static final QualifiedName ENHANCED_NULLABILITY_ANNOTATION =
            new QualifiedName("kotlin.jvm.internal.EnhancedNullability");
}
