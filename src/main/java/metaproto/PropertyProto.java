/*
 * Mutable holder for one serialized property. bitField records which scalar fields are set. Each
 * type is held either inline or by type-table id. Lists hold type parameters, context receivers,
 * version requirements and annotations by target, and ExtendableMessage adds the extension fields.
 */
package metaproto;

import java.util.ArrayList;
import java.util.List;

/**
 * A property. bitField: 1 flags, 4 name, 8 returnType, 0x10 returnTypeId, 0x20 receiverType,
 * 0x40 receiverTypeId, 0x80 setterValueParameter, 0x100 getterFlags, 0x200 setterFlags.
 */
public final class PropertyProto extends ExtendableMessage {
    public int bitField;
    /**
     * Starts at 518, not 0, so a property whose flags bit is clear still carries that value.
     */
    public int flags = 518;
    public int name;
    /**
     * Set inline here or by index in returnTypeId; bits 8 and 0x10 tell which one holds it.
     */
    public TypeProto returnType;
    public int returnTypeId;
    public final List<TypeParameterProto> typeParameters = new ArrayList<>();
    public TypeProto receiverType;
    public int receiverTypeId;
    public final List<TypeProto> contextReceiverTypes = new ArrayList<>();
    public final List<Integer> contextReceiverTypeIds = new ArrayList<>();
    public ValueParameterProto setterValueParameter;
    public int getterFlags;
    public int setterFlags;
    public final List<Integer> versionRequirements = new ArrayList<>();
    public final List<AnnotationProto> annotations = new ArrayList<>();
    public final List<AnnotationProto> getterAnnotations = new ArrayList<>();
    public final List<AnnotationProto> setterAnnotations = new ArrayList<>();
    public final List<AnnotationProto> extensionReceiverAnnotations = new ArrayList<>();
    public final List<AnnotationProto> backingFieldAnnotations = new ArrayList<>();
    public final List<AnnotationProto> delegateFieldAnnotations = new ArrayList<>();
}
