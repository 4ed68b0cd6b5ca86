package annotations;

/** The annotations carried by a type. */
public interface AnnotationList {
    boolean isEmpty();
}
