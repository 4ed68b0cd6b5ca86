package oa0;

/**
 * A lazily supplied value: getValue() returns it, computing it on first use where the
 * implementation defers it.
 */
public interface d_2 {

    Object getValue();
}
