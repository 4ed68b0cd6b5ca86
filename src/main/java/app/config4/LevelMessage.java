/*
 * Defines a message type with two int levels that default to 2, plus width, height and a bit
 * field. Its bo method answers numbered runtime requests with a new instance, a ConfigBuilderE
 * over the default instance, a schema object, the default instance, or a lazily created shared
 * parser.
 */
package app.config4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LevelMessage extends b0_2 implements h1_2 {
    public LevelMessage() {
    }
    public int bitField0_;
    /**
     * Field initializers run on every construction, so each instance, including the one made for
     * DEFAULT_INSTANCE, starts with both levels at 2; width and height start at 0.
     */
    public int levelA_ = 2;
    public int levelB_ = 2;
    // Set by ProtoConverters.convertDimensions under these names (bits 1 and 2).
    public int width;
    public int height;
    // Operations requested by the message runtime, by number.
    @Override
    public final Object bo(int method, b0_2 other) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                {
                    Object[] objects =
                            new Object[] {
                                    "",
                                    "",
                                    "",
                            };
                    String info = "";
                    return new q1_2(DEFAULT_INSTANCE, info, objects);
                }
            case 4:
                return new app.config4.LevelMessage();
            case 5:
                return new app.config4.ConfigBuilderE(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                {
                    m1_2
                            parser = PARSER;
                    // The first null check avoids locking once PARSER is set; the second, under
                    // the class lock, makes sure a single w_2 is created and stored.
                    if (parser == null) {
                        synchronized (app.config4.LevelMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new w_2(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                // Unknown operation numbers throw a NullPointerException.
                throw null;
        }
    }
    public static final app.config4.LevelMessage DEFAULT_INSTANCE;
    static {
        // The static block can sit above PARSER's declaration because PARSER has no initializer
        // and is only read later, inside bo.
        LevelMessage defaultInstance = new app.config4.LevelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(app.config4.LevelMessage.class, DEFAULT_INSTANCE);
    }
    private static volatile m1_2 PARSER;
}
