/*
 * Holds saved client parameters (a name, a locale, a timestamp and a RouteSegments value, with
 * bitField0 beside them) as a b0_2 message. One default instance, made in the static block, backs
 * what bo hands out by method number: the q1_2 schema object, the builder and the parser, which is
 * made lazily and then shared.
 */
package xo;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The client parameters saved on the device between runs: for which device and locale, when, and the parameters; built with {@link SavedParamsBuilder}.
 */
public final class SavedParams extends b0_2 implements h1_2 {
    public static final SavedParams DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    public int bitField0;
    public String name = "";
    public String locale = "";
    public long timestamp = 0L;
    public app.config7.RouteSegments info = null;

    public SavedParams() {
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Switches on method minus one: method 1 gives the byte 1, 3 the q1_2, 4 a new empty
        // message, 5 a builder, 6 the default, 7 the parser; 2 and any other number reach default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SavedParams();
            case 4:
                return new SavedParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once without the lock and again under the class
                // lock, so callers racing on the first call make only one w_2.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SavedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for any unhandled method number.
                throw null;
        }
    }

    static {
        // The static block runs once at class load, so DEFAULT_INSTANCE is set before bo can
        // return it or wrap it.
        SavedParams defaultInstance = new SavedParams();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(SavedParams.class, defaultInstance);
    }
}
