package k6;

/** A marker on a map, as the public map API hands it back when one is added. */
public interface o_2 {
    /** Removes the marker from its map. */
    void b();
}
