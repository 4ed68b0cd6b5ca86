package app.core;

/** A registration that hands out the descriptor of what it registers. */
public interface Condition2 {
    ModeState getDescriptor();
}
