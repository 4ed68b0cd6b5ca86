package app.messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * One extra of a Header's intent: its key and a value whose kind type names (2 a String, 3 bytes, 4 an Integer,
 * 5 a Boolean), as capability.intents.CapabilityRegistry puts it into the intent.
 */
public final class HeaderEntry extends b0_2 implements h1_2 {
    public static final HeaderEntry DEFAULT_INSTANCE;
    public int type;
    public Object value;
    public String key = "";

    static {
        HeaderEntry instance = new HeaderEntry();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(HeaderEntry.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new HeaderEntry();
            case 4:
                return new FieldlessMessage.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
