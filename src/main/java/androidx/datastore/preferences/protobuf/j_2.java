package androidx.datastore.preferences.protobuf;

/** A byte string (the runtime's byte-array one) read byte by byte: size() and b(index). */
public class j_2 extends com.google.android.libraries.navigation.internal.proto.u2_2 {
    public j_2(byte[] bytes) {
        super(bytes);
    }

    /** The byte at the index. */
    public final byte b(int index) {
        return c(index);
    }
}
