package com.google.android.libraries.navigation.internal.proto;

/** Describes an extension field, as the extension hands it out; see {@link ItemList}. */
public final class ExtensionDescriptor extends ItemList {
    public ExtensionDescriptor(FieldType type, boolean isRepeated, EnumLookup enumMap, int number) {
        super(type, isRepeated, enumMap, number);
    }

    /** The readable description of an extension's wire descriptor. */
    public static ExtensionDescriptor of(com.google.android.libraries.navigation.internal.akp.z descriptor) {
        final Object lookup = descriptor.a;
        EnumLookup enumMap = null;
        if (lookup instanceof g0_2) {
            enumMap = number -> ((g0_2) lookup).a(number);
        } else if (lookup instanceof com.google.android.libraries.navigation.internal.akp.k0_2) {
            enumMap = number -> ((com.google.android.libraries.navigation.internal.akp.k0_2) lookup).a(number);
        }
        return new ExtensionDescriptor(FieldType.of((k2_2) descriptor.c), descriptor.d, enumMap, descriptor.b);
    }
}
