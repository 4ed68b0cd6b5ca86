package app.target;

/**
 * The endpoint an app.core.RequestKey names: the key only holds it and compares, hashes and prints
 * it with its other fields.
 */
public interface RequestTarget {
}
