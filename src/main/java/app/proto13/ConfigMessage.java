/*
 * Holds a configuration-like message: booleans, ints, nested messages, a Region, a
 * RoadProblemReport, Bounds, two strings, an s0 list, a ProtobufList and a ByteString. Loading the
 * class registers a single DEFAULT_INSTANCE in b0_2.aC. The bo method hands out that instance, new
 * instances, a ConfigBuilder, a q1_2 descriptor or a lazily shared w_2. Unlike CompositeMessage,
 * it keeps no init byte.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.ByteString;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.proto.ProtobufList;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import geo.Bounds;
import geo.Region;
import app.imaging.EnumValueVerifier;
import app.imaging.RoadProblemReport;

public final class ConfigMessage extends b0_2 implements h1_2 {
    public static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    /**
     * mode starts at 1, while count and bits start at Java's default of 0.
     */
    public int mode = 1;
    public boolean enabled;
    public RangeMessage settings;
    public Extent extent;
    public boolean flag;
    /**
     * data, payloads and blob start as shared constants, so every new instance, DEFAULT_INSTANCE
     * included, refers to the same objects until a field is reassigned.
     */
    public s0 data = p1_2.e;
    public boolean secondaryFlag;
    public int count;
    public Region label;
    public RoadProblemReport range;
    public Bounds report;
    public boolean extraFlag;
    public int bits;
    // RouteAroundTrafficPresenter and TrafficReportPromptController read a prompt's title and label as
    // Strings; label is declared above as a Region (that type wins), so the String label is labelText. Nothing in the tree
    // writes either.
    public String title = "";
    public String labelText = "";
    public ProtobufList payloads = ProtobufArrayList.EMPTY_LIST;
    public ByteString blob = ByteString.EMPTY;
    public Duration2 extra;
    public MapConfigMessage header;
    public RouteSegment detail;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(ConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int i, b0_2 lite) {
        // Case 0 always returns byte 1, boxed as a Byte. Index 1 and any index without a case
        // reach default, where throw null raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;

            case 2:
                // Besides its strings, the array carries EnumValueVerifier.MODE_VERIFIER and
                // IntEnumMessage.class, and q1_2 receives the entries in exactly this order.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", EnumValueVerifier.MODE_VERIFIER,
                        "", IntEnumMessage.class, "", "", "", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile parser is read into a local and rechecked under the class lock, so
                // only one w_2 is ever stored.
                m1_2 localParser = parser;
                if (localParser == null) {
                    synchronized (ConfigMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }
}
