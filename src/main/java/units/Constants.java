package units;

/** Unit constants. */
public final class Constants {
    /** Bytes in one MiB (1024 * 1024): the storage metrics are recorded in MiB. */
    public static final float UNIT = 1048576f;

    private Constants() {
    }
}
