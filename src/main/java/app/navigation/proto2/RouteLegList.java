/*
 * Holds one j0_2 field, lanes, and serves bo requests by number: 1 gives byte 1, 3 a q1_2 whose
 * array pairs a string with RepeatedEnumVerifier.VERIFIER, 4 a new RouteLegList, 5 a
 * RouteLegListBuilder, 6 the default instance and 7 a parser built once. The default instance
 * exists and is entered in b0_2.aC as soon as the class initializes.
 */
package app.navigation.proto2;

import app.verifiers.RepeatedEnumVerifier;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteLegList extends b0_2 implements h1_2 {
    private static volatile m1_2 cachedParser;
    public static final RouteLegList DEFAULT_INSTANCE;
    public j0_2 lanes;

    static {
        DEFAULT_INSTANCE = new RouteLegList();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteLegList.class, DEFAULT_INSTANCE);
    }

    public RouteLegList() {
        // Every new instance, the default one included, starts from the same c0_2.e reference
        // rather than an object of its own.
        this.lanes = c0_2.e;
    }

    @Override
    public final Object bo(int method, b0_2 builder) {
        int idx = method - 1;
        if (idx == 0) return (byte) 1;
        if (idx != 2) {
            if (idx != 3) {
                if (idx != 4) {
                    if (idx == 5) return DEFAULT_INSTANCE;
                    // Method 2 and numbers outside 1..7 throw a NullPointerException here.
                    if (idx != 6) throw null;
                    m1_2 parser = cachedParser;
                    if (parser == null) {
                        synchronized (RouteLegList.class) {
                            parser = cachedParser;
                            if (parser == null) {
                                parser = new w_2(DEFAULT_INSTANCE);
                                cachedParser = parser;
                            }
                        }
                    }
                    return parser;
                }
                return new RouteLegListBuilder(DEFAULT_INSTANCE);
            }
            return new RouteLegList();
        }
        return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", RepeatedEnumVerifier.VERIFIER});
    }
}
