package app.tags;

/** An int tag (the session component's service tag); nothing in the tree reads it back. */
public final class TagHolder {
    public final int tag;

    public TagHolder(int tag) {
        this.tag = tag;
    }
}
