package app.messages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import incidentproto.IncidentAttributes;
import incidentproto.IncidentDetails;

/**
 * The user-reported incident NavigationStatus carries in its bit 0x80 (`location`): its location (the
 * coordinate message bg.o_2, set through the builder), the details (bitField0 bit 0x20) and the
 * attributes (bit 0x10, camera types only). It is also the incident
 * NavigationReporter.reportIncident builds: both
 * writers of bit 0x80 (NavigationReporter, IncidentVotePresenter) fill it with a message built around a
 * lat/lng builder, and IncidentVotePresenter names the field `location`. The location's presence bit is not
 * given by the tree: a set location is one that is not null. The message info string is blank in the tree.
 */
public final class LocationInfo extends b0_2 implements h1_2 {
    public static final LocationInfo DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public int bitField0;
    public bg.o_2 location;
    public IncidentDetails details;
    public IncidentAttributes attributes;

    static {
        LocationInfo defaultInstance = new LocationInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(LocationInfo.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LocationInfo();
            case 4:
                return new LocationInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (LocationInfo.class) {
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
