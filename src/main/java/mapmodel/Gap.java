package mapmodel;

/** A gap of the given length in a stroke pattern. */
public final class Gap extends Lane2 {
    public Gap(float length) {
        super(TYPE_GAP, Math.max(length, 0.0F));
    }
}
