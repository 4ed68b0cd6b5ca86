package androidx.datastore.preferences.protobuf;

/** Messages of the failures met while reading or writing the wire form. */
public final class g0_2 {
    private g0_2() {
    }

    /** A field was stored with a wire type that cannot be written. */
    public static String b() {
        return "Field has an invalid wire type.";
    }
}
