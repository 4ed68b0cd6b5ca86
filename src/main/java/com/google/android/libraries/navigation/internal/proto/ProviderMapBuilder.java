package com.google.android.libraries.navigation.internal.proto;

/** The Java kind of value a field holds. */
public enum ProviderMapBuilder {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
