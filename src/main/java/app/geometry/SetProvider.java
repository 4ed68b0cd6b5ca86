package app.geometry;

/** Supplies a set (e.g. the request interceptors an engine is configured with). */
public interface SetProvider {
    /** The current set. */
    Object a();
}
