package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * A fetched incident entry of the UGC parameters' route (Route3.incidentList): either an incident type of its own
 * (bit 2, its typeInfo) or a group of entries (bit 1, its group). ElementMapper kinds 10 to 13 read it, and
 * IncidentMatcher types 0 and 2, IncidentHelper.findIncidentDetails and NavigationReporter.sendMarkerIcon read its label, its waypoint count and its marker's icon, severity and
 * title. Its type is a MessageNu and its group a MessageGamma, as IncidentMatcher's lines type them (ElementMapper's
 * IncidentTypeInfo and IncidentGroup).
 */
public final class IncidentEntry extends b0_2 implements h1_2 {
    public static final IncidentEntry DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField0;
    public MessageGamma group;
    public MessageNu typeInfo;
    public String label = "";
    public int waypointCount;
    /** The incident's icon, severity number and title (app.layer.NavigationReporter.sendMarkerIcon reads them). */
    public String iconId;
    public int severity;
    public String title;

    // Runtime hook; i selects which object to return.
    @Override
    public final Object bo(int i, b0_2 obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new IncidentEntry();
            case 4:
                return new IncidentEntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (IncidentEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        IncidentEntry instance = new IncidentEntry();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(IncidentEntry.class, instance);
    }
}
