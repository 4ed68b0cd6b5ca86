package app.javamodel;

/** An element of the Java model (class, member, parameter...) that reflection reads. */
public interface JavaElement {
}
