package binding;

/** The shared marker a value reader returns for an action that has no result (NavStateReader's voice toggle). */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
