/*
 * Annotation with one int value; with no retention meta-annotation, it keeps class-file retention,
 * hidden from reflection.
 */
package app.trace;

public @interface TraceAnnotation {
    int value();
}
