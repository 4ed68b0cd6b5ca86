/*
 * Holds the defaults and field info of one extension and converts its values for enum-typed
 * fields. The constructor rejects a null containing default, and a null message default when the
 * field type is MESSAGE, and keeps fieldInfo as descriptor only if it is an ExtensionDescriptor,
 * else null. convertFromWire turns Integer numbers into enum values through enumMap, building a
 * fresh list for repeated fields, and convertToWire turns an enum back into an Integer. Values of
 * other types pass through unchanged.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.util.Iterator;
import java.util.List;

public class GeneratedExtension {
    public final ItemList fieldInfo;
    public final Kind messageDefault;
    public final Kind containingDefault;
    public final Object defaultValue;
    public final ExtensionDescriptor descriptor;

    public GeneratedExtension(Kind containingTypeDefaultInstance, Object defaultValue, Kind messageDefaultInstance, ItemList fieldInfo) {
        if (containingTypeDefaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        // A null fieldInfo fails here with NullPointerException, before any field is set.
        if (fieldInfo.type == FieldType.MESSAGE && messageDefaultInstance == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        containingDefault = containingTypeDefaultInstance;
        this.defaultValue = defaultValue;
        messageDefault = messageDefaultInstance;
        this.fieldInfo = fieldInfo;
        descriptor = fieldInfo instanceof ExtensionDescriptor ? (ExtensionDescriptor) fieldInfo : null;
    }

    public final Object convertFromWire(Object value) {
        final ItemList lhs = fieldInfo;
        if (lhs.isRepeated) {
            if (lhs.type.javaType == ProviderMapBuilder.ENUM) {
                // Each element must be an Integer; the list is sized up front and filled in input
                // order.
                ObjectArrayList objectArrayList = new ObjectArrayList(ObjectArrayList.EMPTY_ARRAY, 0, true);
                Iterator iterator = ((List) value).iterator();
                objectArrayList.ensureCapacity(((List) value).size());
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (lhs.type.javaType == ProviderMapBuilder.ENUM) {
                        int number = ((Integer) next);
                        next = lhs.enumMap.findValueByNumber(number);
                    }
                    objectArrayList.add(next);
                }
                // Clearing the flag hands back the list marked as not mutable.
                if (objectArrayList.mutable) {
                    objectArrayList.mutable = false;
                }
                return objectArrayList;
            }
        }
        if (lhs.type.javaType == ProviderMapBuilder.ENUM) {
            int number = ((Integer) value);
            value = lhs.enumMap.findValueByNumber(number);
        }
        return value;
    }

    public final Object convertToWire(Object value) {
        final ItemList lhs = fieldInfo;
        if (lhs.type.javaType == ProviderMapBuilder.ENUM) {
            // Example: an enum whose getNumber() is 3 becomes Integer 3.
            value = Integer.valueOf(((EnumLite) value).getNumber());
        }
        return value;
    }
}
