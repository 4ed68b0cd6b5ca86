package lazyvalues;

/** A value computed on first use. */
public interface ModeState {
    Object getValue();

    boolean isInitialized();
}
