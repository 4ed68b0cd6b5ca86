package app.tags;

/** Marker argument that tells a synthetic constructor apart from the ordinary one. */
public final class ConstructorTag {
    private ConstructorTag() {
    }
}
