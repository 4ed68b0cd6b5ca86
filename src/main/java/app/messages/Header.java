/*
 * Header holds an intent's action, data, component, flags and extras, with bitField marking which
 * are set. A static block builds the default instance, calls p$1 on it and registers it in b0_2.aC
 * under Header.class; bo answers the message framework's requests by number.
 */
package app.messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/**
 * An intent as configuration carries it: action (bit 1), data URI (bit 2), flattened component name (bit 4), flags
 * (bit 8) and the extras (HeaderEntry); capability.intents.CapabilityRegistry turns it into an android Intent.
 */
public final class Header extends b0_2 implements h1_2 {
    public static final Header defaultInstance;
    public int bitField;
    public String action = "";
    public String data = "";
    public String component = "";
    public int flags;
    /**
     * Every new Header starts with the same p1_2.e object as its extras until one is assigned.
     */
    public s0 extras = p1_2.e;

    static {
        Header instance = new Header();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(Header.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Subtracting one maps method 1 to the byte 1, 3 to a q1_2 over the default, 4 to a new
        // Header, 5 to a builder, 6 to the default and 7 to its parser; 2 and any other value give
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new Header();
            case 4:
                return new FieldlessMessage.Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return parserFor(defaultInstance);
            default:
                return null;
        }
    }
}
