package metaproto;

/** A type argument: its projection and its type, inline (bit 2) or by type table id (bit 4). */
public final class TypeArgumentProto {
    public int bitField;
    public ProjectionProto projection = ProjectionProto.INV;
    public TypeProto type;
    public int typeId;
}
