/*
 * Exposes one shared INSTANCE of a final class with no state.
 */
package app.runtime;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
