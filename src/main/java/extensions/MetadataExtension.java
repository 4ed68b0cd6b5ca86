package extensions;

/** A reader of platform-specific metadata extensions. */
public interface MetadataExtension {
}
