package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * The guidance session's answer to an applied request: the session state (its id and status as a
 * NameValueMessage, bit 1) and the session's label (bit 2).
 */
public final class Event extends b0_2 implements h1_2 {
    public static final Event defaultInstance;
    public int bitField0;
    public NameValueMessage source;
    public String label = "";

    static {
        Event instance = new Event();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(Event.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new Event();
            case 4:
                return new EventBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return parserFor(defaultInstance);
            default:
                return null;
        }
    }
}
