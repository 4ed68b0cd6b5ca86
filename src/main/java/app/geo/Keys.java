package app.geo;

/** The keys the tree names. */
public final class Keys {
    public static final Key DEFAULT = new Key();

    private Keys() {
    }
}
