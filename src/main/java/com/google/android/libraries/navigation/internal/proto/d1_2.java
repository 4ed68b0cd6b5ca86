package com.google.android.libraries.navigation.internal.proto;

/** Describes the entries of a map field: key and value types with their defaults. */
public final class d1_2 {
    public final k2_2 a;
    public final Object b;
    public final k2_2 c;
    public final Object d;

    public d1_2(k2_2 keyType, Object defaultKey, k2_2 valueType, Object defaultValue) {
        this.a = keyType;
        this.b = defaultKey;
        this.c = valueType;
        this.d = defaultValue;
    }
}
