/*
 * Reads types out of metadata protos, where each type sits either inline or as an id into a
 * TypeTable, with a presence bit for each form. It also loads drawables. The single-type getters
 * share pick, while the two list getters prefer the inline list and otherwise resolve every id
 * through the table.
 */
package helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;
import metaproto.PropertyProto;
import metaproto.TypeArgumentProto;
import metaproto.TypeParameterProto;
import metaproto.TypeProto;
import metaproto.ValueParameterProto;
import tables.TypeTable;

/**
 * Resource lookups, and the types of metadata declarations: each type is stored inline or as a
 * type table id, and these return whichever is set (null when neither is).
 */
public final class CommonHelpers {
    /**
     * Only static methods; the private constructor keeps the class from being instantiated.
     */
    private CommonHelpers() {
    }

    public static Drawable loadDrawable(Context context, int resourceId) {
        return context.getDrawable(resourceId);
    }

    /**
     * The inline bit is tested first, so when both bits are set the inline value wins; with
     * neither bit set the result is null. For returnType, bitField 0x18 returns the inline type
     * and 0x10 returns table.get(returnTypeId).
     */
    private static TypeProto pick(int bitField, int inlineBit, TypeProto inline, int idBit, int id, TypeTable table) {
        if ((bitField & inlineBit) == inlineBit) {
            return inline;
        }
        if ((bitField & idBit) == idBit) {
            return table.get(id);
        }
        return null;
    }

    /**
     * Unlike receiverType, a missing return type is an error: a null result, including when
     * neither bit 8 nor 0x10 is set, throws IllegalStateException.
     */
    public static TypeProto returnType(PropertyProto property, TypeTable table) {
        TypeProto type = pick(property.bitField, 8, property.returnType, 0x10, property.returnTypeId, table);
        if (type == null) {
            throw new IllegalStateException("No returnType in ProtoBuf.Property");
        }
        return type;
    }

    public static TypeProto receiverType(PropertyProto property, TypeTable table) {
        return pick(property.bitField, 0x20, property.receiverType, 0x40, property.receiverTypeId, table);
    }

    public static List contextReceiverTypes(PropertyProto property, TypeTable table) {
        // A non-empty inline list is returned as the same object, not a copy. Only when it is
        // empty are the ids resolved into a new list, which is also empty when there are no ids.
        if (!property.contextReceiverTypes.isEmpty()) {
            return property.contextReceiverTypes;
        }
        List<TypeProto> types = new ArrayList<>();
        for (Integer id : property.contextReceiverTypeIds) {
            types.add(table.get(id));
        }
        return types;
    }

    public static TypeProto argumentType(TypeArgumentProto argument, TypeTable table) {
        return pick(argument.bitField, 2, argument.type, 4, argument.typeId, table);
    }

    public static TypeProto outerType(TypeProto type, TypeTable table) {
        return pick(type.bitField, 0x100, type.outerType, 0x200, type.outerTypeId, table);
    }

    public static TypeProto abbreviatedType(TypeProto type, TypeTable table) {
        return pick(type.bitField, 0x400, type.abbreviatedType, 0x800, type.abbreviatedTypeId, table);
    }

    public static TypeProto flexibleUpperBound(TypeProto type, TypeTable table) {
        return pick(type.bitField, 4, type.flexibleUpperBound, 8, type.flexibleUpperBoundId, table);
    }

    public static List upperBounds(TypeParameterProto typeParameter, TypeTable table) {
        if (!typeParameter.upperBounds.isEmpty()) {
            return typeParameter.upperBounds;
        }
        List<TypeProto> types = new ArrayList<>();
        for (Integer id : typeParameter.upperBoundIds) {
            types.add(table.get(id));
        }
        return types;
    }

    /**
     * Like returnType, this throws on a null result, so callers get either a non-null type or the
     * exception.
     */
    public static TypeProto parameterType(ValueParameterProto parameter, TypeTable table) {
        TypeProto type = pick(parameter.bitField, 4, parameter.type, 8, parameter.typeId, table);
        if (type == null) {
            throw new IllegalStateException("No type in ProtoBuf.ValueParameter");
        }
        return type;
    }

    public static TypeProto varargElementType(ValueParameterProto parameter, TypeTable table) {
        return pick(parameter.bitField, 0x10, parameter.varargElementType, 0x20, parameter.varargElementTypeId, table);
    }
}
