package runtime;

/** The runtime settings services run with when none are given. */
public final class RuntimeDefaults {
    public static final RuntimeDefaults INSTANCE = new RuntimeDefaults();

    private RuntimeDefaults() {
    }
}
