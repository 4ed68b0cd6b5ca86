package androidx.datastore.preferences.protobuf;

/** The writer that field sets write themselves through; {@link #a} is its output ({@link p_2}). */
public final class n0_2 {
    public final Object a;

    public n0_2(p_2 output) {
        this.a = output;
    }
}
