package metadata;

/**
 * The kind of a serialized class: descriptors.ClassKind's six kinds, in the same order, and a
 * seventh for a companion object (the serialized form tells it apart; its name is not given by
 * the tree).
 */
public enum ClassKind {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT,
    COMPANION_OBJECT
}
