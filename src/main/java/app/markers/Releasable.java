package app.markers;

/** Something holding a resource or session that its owner lets go of when done. */
public interface Releasable {
    void release();
}
