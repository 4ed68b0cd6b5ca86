/*
 * Wraps a JavaElement, checked by checkParameter in the constructor, so it can serve as an
 * AnnotationSource; toString shows the wrapped element.
 */
package app.map.reflect;

import app.checks.Preconditions;

import app.elements.AnnotationSource;

import app.javamodel.JavaElement;

public final class JavaElementHolder implements AnnotationSource {

	public final JavaElement javaElement;

	public JavaElementHolder(JavaElement javaElement) {
		Preconditions.checkParameter("javaElement", javaElement);
		this.javaElement = javaElement;
	}

	@Override
	public final String toString() {
		return JavaElementHolder.class.getName() + ": " + this.javaElement;
	}
}
