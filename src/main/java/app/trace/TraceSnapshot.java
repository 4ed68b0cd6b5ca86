package app.trace;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** An immutable set of attributes that a span carries and hands on to its children. */
public class TraceSnapshot {
    /** The attributes of the trace being recorded on this process. */
    public static volatile TraceFlags current = TraceFlags.DEFAULT;

    public final Set<Object> attributes;

    public TraceSnapshot(Collection<?> attributes) {
        this.attributes = Collections.unmodifiableSet(new LinkedHashSet<>(attributes));
    }

    public static TraceSnapshot copyOf(Collection<?> attributes) {
        return new TraceSnapshot(attributes);
    }

    /** The attributes of both; a null side adds nothing. */
    public static TraceSnapshot combine(TraceSnapshot first, TraceSnapshot second) {
        if (first == null || first.attributes.isEmpty()) {
            return second == null ? TraceFlags.EMPTY : second;
        }
        if (second == null || second.attributes.isEmpty() || first.attributes.containsAll(second.attributes)) {
            return first;
        }
        Set<Object> all = new LinkedHashSet<>(first.attributes);
        all.addAll(second.attributes);
        return new TraceSnapshot(all);
    }

    public static TraceSnapshot withMarker(TraceSnapshot snapshot, Object marker) {
        Set<Object> all = new LinkedHashSet<>(snapshot == null ? Collections.emptySet() : snapshot.attributes);
        all.add(marker);
        return new TraceSnapshot(all);
    }

    public boolean contains(Object attribute) {
        return attributes.contains(attribute);
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
