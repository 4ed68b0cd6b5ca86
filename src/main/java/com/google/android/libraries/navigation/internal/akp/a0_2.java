package com.google.android.libraries.navigation.internal.akp;

import java.util.List;

/**
 * An extension field of a containing message type: {@link #a} is the containing type's default
 * instance, {@link #b} the value read when the extension is not set, {@link #c} the default
 * instance of a message-typed value and {@link #d} the field's descriptor.
 */
public class a0_2 extends com.google.android.libraries.navigation.internal.proto.GeneratedExtension {
    public final Object a;
    public final Object b;
    public final Object c;
    public final com.google.android.libraries.navigation.internal.proto.z d;

    public a0_2(Object containingDefault, Object defaultValue, Object messageDefault, com.google.android.libraries.navigation.internal.proto.z descriptor) {
        super((com.google.android.libraries.navigation.internal.proto.Kind) containingDefault, defaultValue,
                (com.google.android.libraries.navigation.internal.proto.Kind) messageDefault,
                com.google.android.libraries.navigation.internal.proto.ExtensionDescriptor.of(descriptor));
        if (containingDefault == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        if (descriptor.f() == com.google.android.libraries.navigation.internal.proto.k2_2.MESSAGE && messageDefault == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        this.a = containingDefault;
        this.b = defaultValue;
        this.c = messageDefault;
        this.d = descriptor;
    }

    /** A stored value as callers see it: enum numbers become enum values. */
    public final Object a(Object value) {
        if (d.f() != com.google.android.libraries.navigation.internal.proto.k2_2.ENUM || !(d.a instanceof com.google.android.libraries.navigation.internal.proto.g0_2)) {
            return value;
        }
        com.google.android.libraries.navigation.internal.proto.g0_2 lookup = (com.google.android.libraries.navigation.internal.proto.g0_2) d.a;
        if (d.d) {
            com.google.android.libraries.navigation.internal.proto.p1_2 values = new com.google.android.libraries.navigation.internal.proto.p1_2();
            for (Object number : (List) value) {
                values.add(lookup.a((Integer) number));
            }
            values.b();
            return values;
        }
        return lookup.a((Integer) value);
    }

    /** A value as it is stored: enum values become their numbers. */
    public final Object e(Object value) {
        if (d.f() == com.google.android.libraries.navigation.internal.proto.k2_2.ENUM && value instanceof com.google.android.libraries.navigation.internal.proto.f0_2) {
            return ((com.google.android.libraries.navigation.internal.proto.f0_2) value).a();
        }
        return value;
    }
}
