/*
 * Holds many boolean flags, an int mode and count, min and max zoom doubles, a tags field and a
 * token in one message type. The constructor seeds tags with p1_2.e, token with c0_2.e and both
 * zoom bounds with -1.0; the static block runs it to build DEFAULT_INSTANCE, which OptionsBuilder
 * wraps for method 5. Method 7 returns one parser created lazily and then shared.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Options extends b0_2 implements h1_2 {
    public static final Options DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public boolean cached;
    public boolean compact;
    public boolean debug;
    public boolean dense;
    public boolean enabled;
    public boolean fast;
    public int mode;
    public double maxZoom;
    public double minZoom;
    public boolean retry;
    public boolean strict;
    public s0 tags;
    public j0_2 token;
    public boolean verbose;
    public boolean visible;
    public boolean sticky;
    public int count;
    public boolean legacy;

    // Message hook: the operation is picked by method - 1 (info, new instance, builder, default instance, parser).
    @Override
    public final Object bo(int method, b0_2 arg) {
        int method2 = method - 1;
        if (method2 != 0) {
            if (method2 == 2) {
                // Unlike the other message classes here, the info array also carries
                // app.options.OptionEntry.class and app.options.FieldNames.INSTANCE among its
                // entries.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", app.options.OptionEntry.class, "", app.options.FieldNames.INSTANCE, "", "", "", "", "", "", "", "", "", "", "", "", ""});
            }
            if (method2 == 3) {
                return new Options();
            }
            if (method2 == 4) {
                return new OptionsBuilder(DEFAULT_INSTANCE);
            }
            if (method2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (method2 == 6) {
                m1_2 arg2 = PARSER;
                if (arg2 == null) {
                    synchronized (Options.class) {
                        arg2 = PARSER;
                        if (arg2 == null) {
                            // Only reached by a thread that still sees null while holding the
                            // lock, so at most one w_2 is ever stored.
                            arg2 = new w_2(DEFAULT_INSTANCE);
                            PARSER = arg2;
                        }
                    }
                }
                return arg2;
            }
            // Method 2 and unmatched values raise a NullPointerException.
            throw null;
        }
        return (byte) 1;
    }

    static {
        Options defaultInstance = new Options();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(Options.class, DEFAULT_INSTANCE);
    }

    public Options() {
        this.tags = p1_2.e;
        this.token = c0_2.e;
        // Both zoom values start at -1.0 rather than Java's 0.0, so a fresh or default instance
        // reads -1.0 until they are assigned.
        this.minZoom = -1.0d;
        this.maxZoom = -1.0d;
    }
}
