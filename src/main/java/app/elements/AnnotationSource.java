package app.elements;

/** Where an annotation or element of the reflected model comes from (a Java annotation or element). */
public interface AnnotationSource {
}
