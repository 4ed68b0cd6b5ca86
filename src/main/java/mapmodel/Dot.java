package mapmodel;

/** A dot in a stroke pattern. */
public final class Dot extends Lane2 {
    public Dot() {
        super(TYPE_DOT, null);
    }
}
