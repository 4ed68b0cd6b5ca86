package app.storage;

/** Where a stored setting lives; number is the value on the wire. */
public enum Condition2 {
    UNKNOWN(0),
    SHARED_PREFS(1),
    CONTENT_PROVIDER(2),
    PROCESS_STABLE_CONTENT_PROVIDER(3),
    TIKTOK(4),
    DEVICE_CONFIG(5),
    FILE(6);

    public final int number;

    Condition2(int number) {
        this.number = number;
    }
}
