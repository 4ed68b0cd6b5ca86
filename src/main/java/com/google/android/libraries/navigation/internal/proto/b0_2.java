package com.google.android.libraries.navigation.internal.proto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. Each message class answers the operations of {@link #bo}
 * (1 initialized state, 2 set initialized state, 3 message info, 4 new instance, 5 builder,
 * 6 default instance, 7 parser); copying, comparing, writing and reading work from the class's
 * own fields through {@link u1_2}.
 */
public abstract class b0_2 implements v0_2, Kind {
    /** The default instance of each message class, keyed by class. */
    public static Map aC = new ConcurrentHashMap();

    /** One parser per message type, made from its default instance on first use. */
    private static final Map<Class<?>, m1_2> PARSERS = new ConcurrentHashMap<>();

    /** The parser of a message type (operation 7 of bo), shared by all its messages. */
    protected static m1_2 parserFor(b0_2 defaultInstance) {
        return PARSERS.computeIfAbsent(defaultInstance.getClass(), type -> new w_2(defaultInstance));
    }

    /**
     * The top bit is set while the message may still be changed; the low 31 bits cache the written
     * size, all ones while it is not known.
     */
    public int aA = 0xFFFFFFFF;

    /** The cached hash of a built message; 0 while not computed. */
    public int az;

    /** Runs one of the message operations listed above. */
    public abstract Object bo(int method, b0_2 arg);

    /** Marks this message, and its lists and maps, as built: no more changes. */
    public final void p$1() {
        u1_2.a(getClass()).i(this);
    }

    void markBuilt() {
        aA &= 0x7FFFFFFF;
    }

    /** True while the message may still be changed (a builder's copy before build). */
    public final boolean o() {
        return (aA & 0x80000000) != 0;
    }

    /** Whether the message may still be changed, under its readable name; see {@link #o}. */
    public boolean isMutable() {
        return o();
    }

    /** Computes the hash of the message's values. */
    public final int s() {
        return u1_2.a(getClass()).g(this);
    }

    /** Computes the number of bytes the message is written as; a null schema means this type's. */
    public final int y(u1_2 schema) {
        return (schema == null ? u1_2.a(getClass()) : schema).c(this).length;
    }

    /** The number of bytes the message is written as, cached once it is built. */
    public final int x() {
        if (o()) {
            return y(null);
        }
        int size = aA & 0x7FFFFFFF;
        if (size == 0x7FFFFFFF) {
            size = y(null);
            aA = (aA & 0x80000000) | size;
        }
        return size;
    }

    /** Writes the message's bytes to the stream. */
    public final void m(java.io.OutputStream out) throws java.io.IOException {
        out.write(l());
    }

    /** A builder of this type that starts from the given message's values. */
    public final v_2 v(b0_2 prototype) {
        v_2 builder = u();
        builder.s(prototype);
        return builder;
    }

    /** A new, changeable message of this type. */
    public final b0_2 r() {
        return (b0_2) bo(4, null);
    }

    /** A new builder of this type. */
    public final v_2 u() {
        return (v_2) bo(5, null);
    }

    /** A new builder of this type, under its readable name; see {@link #u}. */
    public final v_2 newBuilder() {
        return u();
    }

    /** The message written as bytes, under its readable name; see {@link #l}. */
    public final byte[] toByteArray() {
        return l();
    }

    /** A builder that starts from this message's values. */
    public final v_2 t() {
        v_2 builder = u();
        builder.s(this);
        return builder;
    }

    /** The default instance of this message's type. */
    public final b0_2 v() {
        return (b0_2) bo(6, null);
    }

    /** The parser of this message's type. */
    public final m1_2 w() {
        return (m1_2) bo(7, null);
    }

    /** Whether the message's required parts are present. */
    public final boolean n() {
        Object state = bo(1, null);
        if (state == null) {
            return true;
        }
        byte value = ((Byte) state).byteValue();
        if (value == 1) {
            return true;
        }
        if (value == 0) {
            return false;
        }
        bo(2, this);
        return true;
    }

    @Override
    public final boolean aC() {
        return n();
    }

    /** The message written as bytes. */
    public final byte[] l() {
        return u1_2.a(getClass()).c(this);
    }

    /** The message written as bytes, wrapped. */
    public final u2_2 k() {
        return new u2_2(l());
    }

    /** The number of bytes {@link #l} writes. */
    public final int j() {
        return l().length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return u1_2.a(getClass()).f(this, other);
    }

    @Override
    public int hashCode() {
        if (o()) {
            return s();
        }
        if (az == 0) {
            az = s();
        }
        return az;
    }

    @Override
    public String toString() {
        return u1_2.a(getClass()).h(this);
    }

    /** The default instance registered for this class, loading the class when needed. */
    public static b0_2 E(Class type) {
        b0_2 instance = (b0_2) aC.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = (b0_2) aC.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return instance;
    }

    /** Throws when the message lacks required parts; otherwise hands it back. */
    public static b0_2 O(b0_2 message) throws w0 {
        if (message != null && !message.n()) {
            throw new w0("Message was missing required fields: " + message.getClass().getName());
        }
        return message;
    }

    /** Reads a message of the default instance's type from bytes[offset, offset+length). */
    public static b0_2 L(b0_2 defaultInstance, byte[] bytes, int offset, int length, o_2 registry) throws w0 {
        b0_2 message = defaultInstance.r();
        u1_2 schema = u1_2.a(message.getClass());
        schema.d(message, bytes, offset, length);
        schema.i(message);
        return message;
    }

    /** Reads a message of the default instance's type from bytes[offset, offset+length), as the caller's type. */
    @SuppressWarnings("unchecked")
    public static <T extends b0_2> T parsePartialFrom(b0_2 defaultInstance, byte[] bytes, int offset, int length, Object registry) throws VerbContext {
        try {
            return (T) L(defaultInstance, bytes, offset, length, o_2.b);
        } catch (VerbContext e) {
            throw e;
        } catch (w0 e) {
            throw new VerbContext(e);
        }
    }

    /** Throws when the message lacks required parts; otherwise hands it back. */
    public static <T extends b0_2> T checkMessageInitialized(T message) throws VerbContext {
        if (message != null && !message.n()) {
            throw new VerbContext("Message was missing required fields: " + message.getClass().getName());
        }
        return message;
    }

    /** Reads a whole message from bytes and checks it. */
    public static b0_2 M(b0_2 defaultInstance, byte[] bytes, o_2 registry) throws w0 {
        return O(L(defaultInstance, bytes, 0, bytes.length, registry));
    }

    /** Reads a whole message from a byte string and checks it. */
    public static b0_2 N(b0_2 defaultInstance, v2_2 bytes, o_2 registry) throws w0 {
        byte[] data = bytes.w();
        return O(L(defaultInstance, data, 0, data.length, registry));
    }

    /** A changeable copy of an object list, with room for twice its size. */
    public static s0 G(s0 list) {
        int size = list.size();
        return list.f(size == 0 ? 10 : size + size);
    }

    /** A changeable copy of an int list, with room for twice its size. */
    public static j0_2 G(j0_2 list) {
        int size = list.size();
        return (j0_2) list.f(size == 0 ? 10 : size + size);
    }

    /** A changeable copy of a long list, with room for twice its size. */
    public static m0_2 H(m0_2 list) {
        int size = list.size();
        return (m0_2) list.f(size == 0 ? 10 : size + size);
    }

    /** An extension of a single value on the containing type. */
    public static a0_2 C(Object containingDefault, Object defaultValue, Object messageDefault, Object enumMap, int number, k2_2 type) {
        return new a0_2(containingDefault, defaultValue, messageDefault, new z(enumMap, number, type, false));
    }

    /** An extension of repeated values on the containing type. */
    public static a0_2 D(Object containingDefault, Object messageDefault, Object enumMap, int number, k2_2 type, boolean packed) {
        return new a0_2(containingDefault, p1_2.e, messageDefault, new z(enumMap, number, type, true));
    }
}
