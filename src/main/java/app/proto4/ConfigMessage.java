/*
 * Holds a boolean, several int fields and three l_2 references, beside one default instance built
 * when the class loads. Other code gets everything through bo by passing an int code. The codes
 * give the byte 1, a q1_2 built from the default and an object array, a fresh empty instance, a
 * HeaderMessageBuilder around the default, the default itself, or a parser made once.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.l_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConfigMessage extends b0_2 implements h1_2 {
    public static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField0;
    public boolean enabled;
    public int height;
    public l_2 start;
    public int width;
    public int padding;
    public int depth;
    public l_2 end;
    /** The off-route reporting signal frequency and minimum distance (app.guidance2.NavigationEventHandler's default kind reads them). */
    public int signalFrequency;
    public l_2 minDistance;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        // DEFAULT_INSTANCE is assigned just before this call and the put below because the put
        // reads the static field; reversing the order would store null.
        configMessage.p$1();
        b0_2.aC.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    // Generated message operations, selected by method code.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        Object[] objArr = {"", "", "", "", "", "", "", ""};
        // Codes shift down by one, so 1 gives the byte, 3 the q1_2, 4 a new instance, 5 the
        // builder, 6 the default and 7 the parser. Code 2 matches no case.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new HeaderMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (ConfigMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }
}
