package rb0;

import java.util.Map;
import names.QualifiedName;

/** An annotation on a type: the annotation class's name and its arguments by parameter name. */
public interface AnnotationDescriptor {
    QualifiedName getFqName();

    /** The arguments given, parameter name (tc0.e_2) to constant value. */
    Map c();
}
