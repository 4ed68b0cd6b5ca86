package com.google.android.libraries.navigation.internal.proto;

/** The declared type of a field, as the wire knows it. */
public enum k2_2 {
    DOUBLE(1),
    FLOAT(5),
    INT64(0),
    UINT64(0),
    INT32(0),
    FIXED64(1),
    FIXED32(5),
    BOOL(0),
    STRING(2),
    GROUP(3),
    MESSAGE(2),
    BYTES(2),
    UINT32(0),
    ENUM(0),
    SFIXED32(5),
    SFIXED64(1),
    SINT32(0),
    SINT64(0);

    /** The wire type that values of this field type are written with. */
    public final int a;

    k2_2(int wireType) {
        this.a = wireType;
    }
}
