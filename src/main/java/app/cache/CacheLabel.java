package app.cache;

/** The name under which a layout or component is traced and logged. */
public final class CacheLabel {
    public final String name;

    public CacheLabel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
