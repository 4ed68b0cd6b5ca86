package com.google.android.libraries.navigation.internal.proto;

/** The declared type of a field, under its readable name, with the Java kind of its values; see {@link k2_2}. */
public enum FieldType {
    DOUBLE(ProviderMapBuilder.DOUBLE),
    FLOAT(ProviderMapBuilder.FLOAT),
    INT64(ProviderMapBuilder.LONG),
    UINT64(ProviderMapBuilder.LONG),
    INT32(ProviderMapBuilder.INT),
    FIXED64(ProviderMapBuilder.LONG),
    FIXED32(ProviderMapBuilder.INT),
    BOOL(ProviderMapBuilder.BOOLEAN),
    STRING(ProviderMapBuilder.STRING),
    GROUP(ProviderMapBuilder.MESSAGE),
    MESSAGE(ProviderMapBuilder.MESSAGE),
    BYTES(ProviderMapBuilder.BYTE_STRING),
    UINT32(ProviderMapBuilder.INT),
    ENUM(ProviderMapBuilder.ENUM),
    SFIXED32(ProviderMapBuilder.INT),
    SFIXED64(ProviderMapBuilder.LONG),
    SINT32(ProviderMapBuilder.INT),
    SINT64(ProviderMapBuilder.LONG);

    public final ProviderMapBuilder javaType;

    FieldType(ProviderMapBuilder javaType) {
        this.javaType = javaType;
    }

    /** The readable type of the same name as a wire field type. */
    public static FieldType of(k2_2 type) {
        return type == null ? null : valueOf(type.name());
    }
}
