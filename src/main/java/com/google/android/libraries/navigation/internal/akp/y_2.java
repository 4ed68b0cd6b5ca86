package com.google.android.libraries.navigation.internal.akp;

/** A message that other types may extend: {@link #z} holds its extension values. */
public abstract class y_2 extends com.google.android.libraries.navigation.internal.proto.b0_2 {
    public com.google.android.libraries.navigation.internal.proto.q z = com.google.android.libraries.navigation.internal.proto.q.b;

    /** Throws when the extension belongs to another message type. */
    public final void e(a0_2 extension) {
        if (extension.a != v()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    /** The extension's value, or its default when not set. */
    public final Object a(a0_2 extension) {
        e(extension);
        Object value = z.a.get(extension.d);
        if (value == null) {
            return extension.b;
        }
        return extension.a(value);
    }

    /** Whether the extension is set. */
    public final boolean b(a0_2 extension) {
        e(extension);
        return z.i(extension.d);
    }

    /** The extension set, made changeable first when it was built. */
    public final com.google.android.libraries.navigation.internal.proto.q c() {
        if (!z.d()) {
            z = z.clone();
        }
        return z;
    }
}
