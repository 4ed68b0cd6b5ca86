package mapmodel;

/** A dash of the given length in a stroke pattern. */
public final class Dash extends Lane2 {
    public Dash(float length) {
        super(TYPE_DASH, Math.max(length, 0.0F));
    }
}
