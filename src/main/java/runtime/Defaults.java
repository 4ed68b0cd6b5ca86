package runtime;

/**
 * A mutable cell a lambda and its caller share (LayersUserPreferencesImpl's explicitly-set layers:
 * reconciled in the constructor, then written by the executor task).
 */
public final class Defaults {
    public Object layers;
}
