/*
 * Declares the indoor level message, with a presence bit field and a level number. The static
 * block at the end of the class creates the default instance, runs p$1 on it and registers it in
 * b0_2.aC under LevelInfo. The bo method returns that instance, new instances, a
 * ProtoBuilderWrapperAlt builder, or a w_2 parser that is created once under the class lock and
 * then reused.
 */
package indoor;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The indoor level of a tile's parameters (SpeedAlertReport.levelInfo): presence bits (1: levelNumber
 * set) and the level's number; tiles of a level above 21 are not drawn (GlTilePrepper).
 */
public final class LevelInfo extends b0_2 implements h1_2 {
    public int bitField;
    public int levelNumber;
    /**
     * Volatile, so a parser stored by one thread inside the synchronized block is seen complete by
     * others reading it without the lock.
     */
    private static volatile m1_2 PARSER;
    /**
     * Final, yet assigned only in the static block at the bottom. Static parts run in source
     * order, and this field has no initializer that could run later and replace the value.
     */
    public static final LevelInfo DEFAULT_INSTANCE;

    // Performs the generated-message operation selected by the method code.
    @Override
    public final Object bo(final int dynamicMethod, final b0_2 message) {
        // The code is lowered by one: code 1 gives the byte 1 of case 0, code 5 gives a builder,
        // and code 7 gives the parser. Code 2 has no case.
        switch (dynamicMethod - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                return new q1_2(LevelInfo.DEFAULT_INSTANCE, "", null);
            }

            case 3: {
                return new LevelInfo();
            }

            case 4: {
                return new app.messages4.ProtoBuilderWrapperAlt(LevelInfo.DEFAULT_INSTANCE);
            }

            case 5: {
                return LevelInfo.DEFAULT_INSTANCE;
            }

            case 6: {
                m1_2 parser = LevelInfo.PARSER;
                if (parser == null) {
                    // The check is repeated after locking because another thread may have filled
                    // PARSER after this thread's first read.
                    synchronized (LevelInfo.class) {
                        parser = LevelInfo.PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            LevelInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                // An unmatched code throws a NullPointerException through throw null.
                throw null;
            }
        }
    }

    static {
        // p$1 runs on the default instance before registration, so b0_2.aC only ever receives the
        // prepared instance.
        DEFAULT_INSTANCE = new LevelInfo();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(LevelInfo.class, LevelInfo.DEFAULT_INSTANCE);
    }
}
