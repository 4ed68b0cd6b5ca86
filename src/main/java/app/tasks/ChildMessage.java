package app.tasks;

/**
 * The variant of a proto data store's config. The tree names only the default variant, which
 * {@link ProtoDataStoreConfig#builder()} sets.
 */
public enum ChildMessage {
    DEFAULT
}
