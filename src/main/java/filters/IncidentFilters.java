package filters;

import java.util.Objects;
import java.util.function.Predicate;

/** Predicates over the incidents IncidentHelper maps from a route's entries. */
public final class IncidentFilters {
    /** Keeps the incidents the mapper produced: an absent (null) one is dropped. */
    public static final Predicate<Object> PRESENT = Objects::nonNull;

    private IncidentFilters() {
    }
}
