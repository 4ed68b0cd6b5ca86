package sizing;

/**
 * The sizing mode of a constrained text view. The tree names only the default mode, which
 * ConstrainedTextView starts with; no other mode is given.
 */
public enum Descriptors {
    DEFAULT
}
