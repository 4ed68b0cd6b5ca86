package defaults;

/**
 * The target a TypedAdapter(int) of a kind without its own preallocated target holds: one shared
 * marker meaning "nothing set yet". It has no members; nothing reads it.
 */
public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();

    private Placeholder() {}
}
