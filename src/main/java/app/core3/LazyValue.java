package app.core3;

/** A value handed in once and read back under the names its readers use. */
public final class LazyValue {
    public final Object instance;
    public final Object value;
    public final Object holder;

    public LazyValue(Object value) {
        this.instance = value;
        this.value = value;
        this.holder = value;
    }
}
