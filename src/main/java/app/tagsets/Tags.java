package app.tagsets;

import app.tags.Tag;

/** The log tags of the map's features. */
public final class Tags {
    public static final Tag INCIDENTS = new Tag("incidents");
}
