package app.core3;

/** Provides an instance each time get is called. */
public interface Endpoint {
    Object get();
}
