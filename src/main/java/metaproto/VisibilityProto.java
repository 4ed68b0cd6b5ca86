package metaproto;

/** Declaration visibility in serialized metadata, in stored order. */
public enum VisibilityProto {
    INTERNAL,
    PRIVATE,
    PROTECTED,
    PUBLIC,
    PRIVATE_TO_THIS,
    LOCAL
}
