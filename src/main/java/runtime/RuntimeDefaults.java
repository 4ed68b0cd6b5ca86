package runtime;

/** The runtime settings services run with when none are given. */
public final class RuntimeDefaults {
    public static final RuntimeDefaults INSTANCE = new RuntimeDefaults();

    /** Thread priority of service work (android.os.Process.THREAD_PRIORITY_BACKGROUND). */
    public final int threadPriority = 10;

    private RuntimeDefaults() {
    }
}
