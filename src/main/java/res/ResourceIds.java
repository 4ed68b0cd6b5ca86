package res;

/** Resource-related constants. */
public final class ResourceIds {
    /** No resource flag set. */
    public static final int FLAG = 0;

    private ResourceIds() {
    }
}
