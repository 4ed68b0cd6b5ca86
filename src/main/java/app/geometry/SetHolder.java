package app.geometry;

import java.util.Collections;
import java.util.Set;

/** Holds a fixed set and hands it out as a {@link SetProvider} and a {@link SetSource}. */
public class SetHolder implements SetProvider, SetSource {
    public final Set a;

    public SetHolder(Set values) {
        this.a = Collections.unmodifiableSet(values);
    }

    @Override
    public final Object a() {
        return a;
    }

    @Override
    public final Set get() {
        return a;
    }
}
