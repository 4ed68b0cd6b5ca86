package app.map3;

/** Converts between screen points and map positions for the current camera. */
public interface Projection {
}
