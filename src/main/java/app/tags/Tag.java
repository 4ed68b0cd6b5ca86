package app.tags;

/** A named log tag (app.tagsets.Tags holds them). */
public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }
}
