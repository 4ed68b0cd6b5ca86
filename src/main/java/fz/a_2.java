package fz;

/** A marker or icon image for the map: its source and, when set, the key it is cached under. */
public final class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object image, Object cacheKey) {
        this.a = image;
        this.b = cacheKey;
    }
}
