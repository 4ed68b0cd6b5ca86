package metaproto;

/** Declaration modality in serialized metadata, in stored order. */
public enum ModalityProto {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
