/*
 * Holds two m0_2 fields, primary and secondary, and answers bo requests by number: 1 gives byte 1,
 * 3 a q1_2, 4 a new ManeuverList, 5 a ListMessageWrapper, 6 the default instance and 7 a parser
 * created once and cached. Class initialization builds the default instance and registers it in
 * b0_2.aC before any request can use it.
 */
package app.navigation.proto2;

import protos.ListMessageWrapper;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ManeuverList extends b0_2 implements h1_2 {
    private static volatile m1_2 cachedParser;
    public static final ManeuverList DEFAULT_INSTANCE;
    public m0_2 primary;
    public m0_2 secondary;

    static {
        DEFAULT_INSTANCE = new ManeuverList();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ManeuverList.class, DEFAULT_INSTANCE);
    }

    public ManeuverList() {
        // Both fields start as the one b1_2.e reference, so an instance that has assigned neither
        // field holds that same object in both.
        m0_2 empty = b1_2.e;
        this.primary = empty;
        this.secondary = empty;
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
                        synchronized (ManeuverList.class) {
                            parser = cachedParser;
                            if (parser == null) {
                                parser = new w_2(DEFAULT_INSTANCE);
                                cachedParser = parser;
                            }
                        }
                    }
                    return parser;
                }
                return new ListMessageWrapper(DEFAULT_INSTANCE);
            }
            return new ManeuverList();
        }
        // The array passed to q1_2 has two string entries and no verifier objects.
        return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }
}
