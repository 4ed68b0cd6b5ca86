package util;

/** A reference handed to a ranking step: it carries the payload the step reads (the ranking curve). */
public final class ResourceRef {
    public final Object payload;

    public ResourceRef(Object payload) {
        this.payload = payload;
    }
}
