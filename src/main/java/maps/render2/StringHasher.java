package maps.render2;

/** The hash a guidance alert's key is sent as (GuidanceController.reportEvent). */
public final class StringHasher {
    private StringHasher() {
    }

    public static int hash(String key) {
        return key.hashCode();
    }
}
