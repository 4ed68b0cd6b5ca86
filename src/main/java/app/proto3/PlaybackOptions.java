/*
 * Gives PlaybackOptions one shared DEFAULT_INSTANCE, which p$1 prepares and which is put into
 * b0_2.aC under its class at load time. bo switches on an integer code to return a Byte, a new
 * q1_2, a fresh PlaybackOptions, a WrappedMessage over the default, the default, or a lazily built
 * parser.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PlaybackOptions extends b0_2
        implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final PlaybackOptions DEFAULT_INSTANCE = new PlaybackOptions();

    static {
        // DEFAULT_INSTANCE has already been built here, because Java runs the field initializer
        // above before this block.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(PlaybackOptions.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PlaybackOptions();
            case 4:
                // A new WrappedMessage is created on every call, always around DEFAULT_INSTANCE.
                return new WrappedMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (PlaybackOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
