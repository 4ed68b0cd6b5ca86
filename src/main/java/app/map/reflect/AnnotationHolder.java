/*
 * Wraps a reflection Annotation so it can be handed to code that expects an AnnotationSource.
 */
package app.map.reflect;

import java.lang.annotation.Annotation;

import app.elements.AnnotationSource;

public final class AnnotationHolder implements AnnotationSource {
    public final Annotation jAnnotation;

    public AnnotationHolder(Annotation jAnnotation) {
        this.jAnnotation = jAnnotation;
    }
}
