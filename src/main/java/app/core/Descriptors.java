package app.core;

/** A registration that hands out the descriptor of what it registers. */
public interface Descriptors {
    ModeState getDescriptor();
}
