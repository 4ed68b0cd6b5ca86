package com.google.android.libraries.navigation.internal.proto;

import java.util.Collection;
import java.util.List;

/**
 * Builder of a generated message: {@link #a} is the type's default instance, {@link #b} the
 * message being built. Setters change {@link #b} after {@link #r} has made it changeable again.
 */
public abstract class v_2 implements h1_2, Cloneable {
    public final b0_2 a;
    public b0_2 b;
    /** The message being built, under its readable name (the same object as {@link #b}). */
    public b0_2 instance;

    public v_2(b0_2 defaultInstance) {
        this.a = defaultInstance;
        this.b = defaultInstance.r();
        this.instance = b;
    }

    /** Makes {@link #b} changeable: a built message is copied into a new instance first. */
    public final void r() {
        if (!b.o()) {
            b0_2 copy = a.r();
            u1_2.a(copy.getClass()).b(copy, b);
            b = copy;
            instanceChanged();
        }
    }

    /** Called after {@link #b} was replaced by another message; keeps {@link #instance} on it. */
    protected void instanceChanged() {
        instance = b;
    }

    /** Makes the message changeable again, under its readable name; see {@link #r}. */
    public final void copyOnWrite() {
        b = instance;
        r();
    }

    /** Copies the values set in {@code message} into the message being built. */
    public final v_2 s(b0_2 message) {
        if (a.equals(message)) {
            return this;
        }
        if (!b.o()) {
            r();
        }
        u1_2.a(b.getClass()).b(b, message);
        return this;
    }

    /** The message as built so far, without the check of required parts. */
    public final b0_2 y() {
        if (!b.o()) {
            return b;
        }
        b.p$1();
        return b;
    }

    /** The message as built so far, without the check of required parts; see {@link #y()}. */
    public final b0_2 t() {
        return y();
    }

    /** Copies the values set in {@code message} into the message being built; see {@link #s}. */
    public final v_2 y(b0_2 message) {
        return s(message);
    }

    /** The built message; throws when required parts are missing. */
    public final b0_2 u() {
        b0_2 message = y();
        if (!message.n()) {
            throw new IllegalStateException("Message was missing required fields: " + message.getClass().getName());
        }
        return message;
    }

    @Override
    public final boolean aC() {
        return b.n();
    }

    /** The built message, under its readable name; see {@link #u}. */
    public b0_2 build() {
        return u();
    }

    /** Starts again from the default values. */
    public final v_2 q() {
        b = a.r();
        instanceChanged();
        return this;
    }

    /** The default instance of the type being built. */
    public final b0_2 w() {
        return a;
    }

    /** Reads bytes into the message being built. */
    public final v_2 z(byte[] bytes, int length, o_2 registry) throws w0 {
        if (!b.o()) {
            r();
        }
        u1_2.a(b.getClass()).d(b, bytes, 0, length);
        return this;
    }

    @Override
    public v_2 clone() {
        v_2 copy = (v_2) a.u();
        copy.b = y();
        copy.instanceChanged();
        return copy;
    }

    /** Adds every value to a repeated field's list; a null value throws and adds nothing more. */
    public static void l(Iterable values, List list) {
        if (values instanceof Collection) {
            Collection collection = (Collection) values;
            for (Object value : collection) {
                if (value == null) {
                    throw new NullPointerException("Element at index " + list.size() + " is null.");
                }
            }
            list.addAll(collection);
            return;
        }
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
