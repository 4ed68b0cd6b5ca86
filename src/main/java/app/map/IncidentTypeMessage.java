/*
 * Message for one incident type. Its static block creates the single default instance, runs p$1 on
 * it and registers it in the shared b0_2.aC map under this class; bo hands that instance out.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * One incident type of a traffic report request (dn.TrafficManager.toIncidentType): the incident
 * type's number; flags marks it set.
 */
public final class IncidentTypeMessage extends b0_2 implements h1_2 {
    public static final IncidentTypeMessage DEFAULT_INSTANCE;

    public int flags;
    public int type;

    static {
        IncidentTypeMessage defaultInstance = new IncidentTypeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(IncidentTypeMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // method - 1 selects the answer: 1 gives byte 1, 3 a q1_2 built with a two-entry object
        // array, 4 a new message, 5 an IncidentTypeMessageBuilder, 6 the default instance and 7 a
        // parser. Request 2 and any other value give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new IncidentTypeMessage();
            case 4:
                return new IncidentTypeMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
