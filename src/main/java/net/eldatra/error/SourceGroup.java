package net.eldatra.error;

import java.util.Collections;
import java.util.List;

/**
 * A readiness state made of the sources that make the signal ready (e.g. the latest location fix
 * and the cached result): its value is the list of those sources.
 */
public final class SourceGroup extends Descriptors {
    public final List items;

    public SourceGroup(String name, List items) {
        super(name, String.valueOf(items));
        this.items = Collections.unmodifiableList(items);
    }
}
