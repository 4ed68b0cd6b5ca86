package metadata;

/**
 * The Kotlin class-file header that a reflected class carries (its kind, metadata version, data and
 * string tables). app.map.reflect.ClassFileRef holds one as its container; the reader that builds it
 * (com.bumptech.glide.c_2Kinds, out of the build) passes kind, version, data, incompatibleData,
 * strings, extraString and extraFlags. No file in the build builds or reads one yet, so it is a plain
 * identity type; those fields come with the reader's chain (header.HeaderKind, versions.MetadataVersion).
 */
public final class ItemStore {
}
