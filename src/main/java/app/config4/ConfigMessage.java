/*
 * Defines a message type holding a GlyphRasterizer, five nested message references and a bit
 * field. Its bo method answers numbered runtime requests with a new instance, a ParamsBuilder over
 * the default instance, a schema object, the default instance or a parser built once. A static
 * block creates and registers DEFAULT_INSTANCE when the class loads.
 */
package app.config4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConfigMessage extends b0_2 implements h1_2 {
    public ConfigMessage() {
    }
    public int bitField0_;
    // Operations requested by the message runtime, by number.
    @Override
    public final Object bo(int method, b0_2 other) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new app.config4.ConfigMessage();
            case 5:
                return new ParamsBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects =
                        new Object[] {
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                        };
                String info = "";
                return new q1_2(DEFAULT_INSTANCE, info, objects);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked lazy creation: the volatile read skips the lock once PARSER is
                // set, and the second read under the class lock stops two threads from each
                // creating a w_2.
                m1_2 parser =
                        PARSER;
                if (parser == null) {
                    synchronized (app.config4.ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other operation number ends in a NullPointerException, because throwing null
                // does that in Java.
                throw null;
        }
    }
    public static final app.config4.ConfigMessage DEFAULT_INSTANCE;
    static {
        app.config4.ConfigMessage defaultInstance = new app.config4.ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(app.config4.ConfigMessage.class, DEFAULT_INSTANCE);
    }
    /**
     * All six references start null because the constructor sets none; traffic_ holds an
     * EndpointMessage, display_ a FlagMessage, storage_ a DefaultsMessage, quotas_ a LevelMessage
     * and priority_ a SettingsMessage.
     */
    public config4.GlyphRasterizer routing_;
    private static volatile m1_2 PARSER;
    public EndpointMessage traffic_;
    public FlagMessage display_;
    public DefaultsMessage storage_;
    public LevelMessage quotas_;
    public SettingsMessage priority_;
}
