package app.core3;

/** Accepts or rejects a value. */
public interface Filter {
    boolean matches(Object value);
}
