package app.trace;

/** The key under which a traced span is kept open in the registry until its future ends. */
public final class Mode {
    public final String name;

    public Mode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
