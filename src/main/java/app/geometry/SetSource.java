package app.geometry;

import java.util.Set;

/** A source of a set of values, read when a provider is built. */
public interface SetSource {
    Set get();
}
