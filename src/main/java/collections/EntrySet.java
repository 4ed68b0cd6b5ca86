package collections;

/** Keys with their indices, walked in index order (the style keys of a line texture, one row band each). */
public interface EntrySet {
    /** The entries, in index order. */
    Iterable<VerbContext> entries();
}
