/*
 * Holds one message's state in public fields: nested message objects, three Waypoint references,
 * strings that start empty, an int label and two s0 lists. Loading the class builds one shared
 * DEFAULT_INSTANCE and registers it in b0_2.aC under this class. The bo method then serves
 * numbered requests from that instance: a fresh copy of the class, a Marker, a q1_2 descriptor, a
 * lazily created w_2, or the stored init byte.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import geo.Waypoint;
import app.imaging.EnumValueVerifier;
import app.imaging.Position;
import imaging.Tag;

public final class CompositeMessage extends b0_2 implements h1_2 {
    public static final CompositeMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    /**
     * Starts at 2, a value that bo's default case never writes. After that case runs, the field
     * holds 0 or 1, and case 0 returns whichever value is current.
     */
    private byte memoizedInit = 2;

    public int bitField0;
    public Coordinates coordinates;
    public Summary summary;
    public RouteStep firstStep;
    public Metadata metadata;
    public Attributes attributes;
    public RouteStep secondStep;
    public Progress progress;
    public Position position;
    public Caption caption;
    public int label;
    public String name = "";
    public String code = "";
    public Waypoint firstWaypoint;
    public Waypoint secondWaypoint;
    public String title = "";
    public s0 tagList;
    /**
     * Chained assignment: tagList is set first, then tagsSecond receives the same p1_2.e object,
     * so the two fields start out holding one shared reference.
     */
    public s0 tagsSecond = tagList = p1_2.e;
    public String text = "";
    public Waypoint thirdWaypoint;
    public Details details;

    static {
        CompositeMessage defaultInstance = new CompositeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(CompositeMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int i, b0_2 lite) {
        // Dispatches on i - 1, so i = 3 reaches case 2 and i = 7 reaches case 6. Any index without
        // a case, such as i = 2 (index 1) or i = 0, falls to default, which rewrites memoizedInit
        // instead of throwing.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedInit);
            default:
                // A null lite stores 0 and a non-null lite stores 1; either way the call returns
                // null.
                this.memoizedInit = (byte) (lite == null ? 0 : 1);
                return null;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "",
                        "", "", "", "", Tag.class, "", "", "",
                        EnumValueVerifier.LABEL_VERIFIER, "", "", "", ""});
            case 3: {
                return new CompositeMessage();
            }
            case 4: {
                return new Marker(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked creation: the volatile field is read once into a local and
                // rechecked under the class lock, so racing first calls build a single w_2, and
                // later calls skip the lock entirely.
                m1_2 localParser = parser;
                if (localParser == null) {
                    synchronized (CompositeMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            }
        }
    }
}
