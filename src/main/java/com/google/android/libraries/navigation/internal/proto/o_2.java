package com.google.android.libraries.navigation.internal.proto;

import java.util.HashMap;
import java.util.Map;

/** Registry of known extensions, looked up by containing type and field number. */
public class o_2 {
    /** The registry with no extensions. */
    public static final o_2 b = new o_2(true);
    /** The registry used when callers pass none. */
    public static final o_2 c = b;

    private final Map extensions;

    public o_2() {
        extensions = new HashMap();
    }

    private o_2(boolean empty) {
        extensions = java.util.Collections.emptyMap();
    }

    /** The shared empty registry. */
    public static o_2 b() {
        return b;
    }

    /** Adds an extension. */
    public final void a(a0_2 extension) {
        extensions.put(key(extension.a, extension.d.b), extension);
    }

    /** The extension of this number on the containing type, or null. */
    public a0_2 d(Object containingDefault, int number) {
        return (a0_2) extensions.get(key(containingDefault, number));
    }

    private static Object key(Object containingDefault, int number) {
        return java.util.Arrays.asList(System.identityHashCode(containingDefault), number);
    }
}
