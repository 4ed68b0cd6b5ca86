package app.markers;

/**
 * Marks an iterator that supports remove() (the mutable-iterator marker of Kotlin-shaped
 * collections); it declares nothing.
 */
public interface IteratorMarker {}
