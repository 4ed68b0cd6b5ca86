package metaproto;

import java.util.ArrayList;
import java.util.List;

/**
 * A type in serialized metadata. bitField marks the set fields: 1 nullable, 2
 * flexibleTypeCapabilitiesId, 4 flexibleUpperBound, 8 flexibleUpperBoundId, 0x10 className, 0x20
 * typeParameter, 0x40 typeParameterName, 0x80 typeAliasName, 0x100 outerType, 0x200 outerTypeId,
 * 0x400 abbreviatedType, 0x800 abbreviatedTypeId, 0x1000 flags.
 */
public final class TypeProto extends ExtendableMessage {
    public int bitField;
    public final List<TypeArgumentProto> arguments = new ArrayList<>();
    public boolean nullable;
    public int flexibleTypeCapabilitiesId;
    public TypeProto flexibleUpperBound;
    public int flexibleUpperBoundId;
    public int className;
    public int typeParameter;
    public int typeParameterName;
    public int typeAliasName;
    public TypeProto outerType;
    public int outerTypeId;
    public TypeProto abbreviatedType;
    public int abbreviatedTypeId;
    public int flags;

    public boolean hasClassName() {
        return (bitField & 0x10) == 0x10;
    }
}
