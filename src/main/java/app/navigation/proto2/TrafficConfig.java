/*
 * Defines a message of ten int fields, from margin to density, all starting at 0 since the
 * constructor sets none. The static block registers DEFAULT_INSTANCE in aC. bo dispatches on n - 1
 * to the single lazily made w_2, the default instance, a TrafficConfigBuilder over it, a new
 * instance, or a q1_2 over a twelve-entry array holding two EnumVerifier values.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.map.EnumVerifier;

public final class TrafficConfig extends b0_2 implements h1_2
{
    /**
     * Stays null until the first bo call with n = 7; from then on every such call returns the same
     * w_2.
     */
    private static volatile m1_2 parser;
    public static final TrafficConfig DEFAULT_INSTANCE = new TrafficConfig();
    public int margin;
    public int speed;
    public int spacing;
    public int delay;
    public int laneWidth;
    public int duration;
    public int laneCount;
    public int gain;
    public int offset;
    public int density;

	static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TrafficConfig.class, TrafficConfig.DEFAULT_INSTANCE);
    }
    
    public TrafficConfig() {
    	super();
    }
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            default: {
                // Codes without a case throw NullPointerException, for example n = 2.
                throw null;
            }
            case 6: {
                final m1_2 parser = TrafficConfig.parser;
                if (parser == null) {
                    synchronized (TrafficConfig.class) {
                        final m1_2 parser2 = TrafficConfig.parser;
                        if (parser2 == null) {
                            final w_2 defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            TrafficConfig.parser = defaultInstanceParser;
                            return defaultInstanceParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            case 5: {
                return TrafficConfig.DEFAULT_INSTANCE;
            }
            case 4: {
                return new TrafficConfigBuilder(TrafficConfig.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TrafficConfig();
            }
            case 2: {
                // The entries are empty strings apart from EnumVerifier.SMALL_ENUM_VERIFIER at
                // index 2 and EnumVerifier.LARGE_ENUM_VERIFIER at index 4.
                final Object[] array = { "", "", EnumVerifier.SMALL_ENUM_VERIFIER, "", EnumVerifier.LARGE_ENUM_VERIFIER, "", "", "", "", "", "", "" };
                return new q1_2(TrafficConfig.DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
