package rb0;

import names.QualifiedName;

/** The annotations of a type, in order. */
public interface h_2 extends Iterable<AnnotationDescriptor> {
    /** No annotations. */
    h_2 EMPTY = g_2.a;

    /** The annotation of that class, or null when there is none. */
    default AnnotationDescriptor I0(QualifiedName fqName) {
        for (AnnotationDescriptor annotation : this) {
            if (fqName.equals(annotation.getFqName())) {
                return annotation;
            }
        }
        return null;
    }

    /** True when an annotation of that class is present. */
    default boolean u1(QualifiedName fqName) {
        return I0(fqName) != null;
    }

    boolean isEmpty();
}
