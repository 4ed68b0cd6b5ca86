package common;

/**
 * A cached value keyed by a string: kind tells what it caches, payload is the key (a route id)
 * and extra the cached value.
 */
public final class LabelState {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public LabelState(int kind, String payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
}
