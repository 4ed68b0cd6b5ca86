package com.google.android.libraries.navigation.internal.proto;

/** Builder of a message that other types may extend. */
public abstract class x_2 extends v_2 {
    public x_2(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    /** Sets an extension's value on the message being built. */
    public final x_2 A(a0_2 extension, Object value) {
        if (!b.o()) {
            r();
        }
        y_2 message = (y_2) b;
        message.e(extension);
        message.c().h(extension.d, extension.e(value));
        return this;
    }

    /** {@link #A} under the name its other callers give it. */
    public final x_2 setExtension(a0_2 extension, Object value) {
        return A(extension, value);
    }

    /** {@link #A} under the name the request factories and extension writers call it by. */
    public x_2 g(a0_2 extension, Object value) {
        return A(extension, value);
    }

    /** Reads an extension's value from the message being built (its default when unset). */
    public final Object d(a0_2 extension) {
        return ((y_2) b).a(extension);
    }

    /** Adds a value to a repeated extension of the message being built. */
    public final x_2 B(a0_2 extension, Object value) {
        if (!b.o()) {
            r();
        }
        y_2 message = (y_2) b;
        message.e(extension);
        message.c().g(extension.d, extension.e(value));
        return this;
    }

    /** Clears an extension of the message being built. */
    public final x_2 C(a0_2 extension) {
        if (!b.o()) {
            r();
        }
        y_2 message = (y_2) b;
        message.e(extension);
        message.c().e(extension.d);
        return this;
    }
}
