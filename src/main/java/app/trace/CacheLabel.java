package app.trace;

/** The name of a trace counter or section. */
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
