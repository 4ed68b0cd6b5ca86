package metaproto;

import java.util.ArrayList;
import java.util.List;

/**
 * A value parameter. bitField: 1 flags, 2 name, 4 type, 8 typeId, 0x10 varargElementType, 0x20
 * varargElementTypeId, 0x40 defaultValue.
 */
public final class ValueParameterProto extends ExtendableMessage {
    public int bitField;
    public int flags;
    public int name;
    public TypeProto type;
    public int typeId;
    public TypeProto varargElementType;
    public int varargElementTypeId;
    public AnnotationArgumentValue defaultValue;
    public final List<AnnotationProto> annotations = new ArrayList<>();
}
