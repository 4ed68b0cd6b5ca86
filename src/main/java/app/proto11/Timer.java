/*
 * Message type with two long values, a RoutePoint and a private int state. bo answers each integer
 * code with a byte 1, a q1_2 over the default instance, a new Timer, a ConfigBuilder over the
 * default instance, the default instance, or a shared parser created lazily with a double check on
 * a volatile field.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.proto10.ConfigBuilder;

public final class Timer
    extends b0_2
    implements h1_2
{
    /** The label a style answer is for (rh.he_2.r). */
    public long labelId;
    /**
     * Null until assigned; no initializer sets it.
     */
    public RoutePoint bounds;
    private int state;
    public long durationMs;

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg0) {
        // Subtracting one maps methodToInvoke 4 to case 3, a new Timer; 2 maps to the missing case
        // 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Timer();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the shared parser once, on first use.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Timer.class) {
                        // Re-read under the class lock so a parser stored by another thread since
                        // the first check is kept.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises NullPointerException for unhandled codes.
                throw null;
        }
    }

    private volatile static m1_2 PARSER;
    public final static Timer DEFAULT_INSTANCE;

    static {
        Timer defaultInstance = new Timer();
        DEFAULT_INSTANCE = defaultInstance;
        // p$1 runs on the default instance after DEFAULT_INSTANCE is assigned and before it is put
        // into b0_2.aC.
        defaultInstance.p$1();
        b0_2.aC.put(Timer.class, defaultInstance);
    }
}
