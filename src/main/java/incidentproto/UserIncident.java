package incidentproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * A user-reported incident, as NavigationReporter.reportIncident builds it: its location (the
 * coordinate message bg.o_2, set through the builder), the details (bitField0 bit 0x20) and the
 * attributes (bit 0x10, camera types only). The location's presence bit is not given by the tree: a
 * set location is one that is not null. The message info string is blank in the tree.
 */
public final class UserIncident extends b0_2 implements h1_2 {
    public static final UserIncident DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public int bitField0;
    public bg.o_2 location;
    public IncidentDetails details;
    public IncidentAttributes attributes;

    static {
        UserIncident defaultInstance = new UserIncident();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(UserIncident.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UserIncident();
            case 4:
                return new UserIncidentBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (UserIncident.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
