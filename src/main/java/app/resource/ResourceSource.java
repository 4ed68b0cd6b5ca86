package app.resource;

/** Texture data loaded from a resource, as a texture's ResourceRef holds it once loaded. */
public interface ResourceSource {}
