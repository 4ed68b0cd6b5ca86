package scopes;

import java.util.function.Predicate;

/** Name filters of scope lookups. */
public final class NameFilters {
    /** Accepts every name. */
    public static final Predicate<Object> ALL_NAMES = name -> true;

    private NameFilters() {
    }
}
