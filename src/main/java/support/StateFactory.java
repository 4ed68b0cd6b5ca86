package support;

/**
 * Makes the states a labels.LabelTask pool hands out when it has none to reuse (labels.LabelBuilder
 * makes its label states this way).
 */
public interface StateFactory {
    /** A new state. */
    Object newState();
}
