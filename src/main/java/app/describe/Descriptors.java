package app.describe;

/** Marks a renderable layer that can be described. */
public interface Descriptors {
}
