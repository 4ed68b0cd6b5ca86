/*
 * Defines a wide b0_2 subclass with many scalar, string, list and nested-message fields, plus bo,
 * which serves numbered requests using DEFAULT_INSTANCE. Field initializers and the constructor
 * give every String field "", set enabled and allowed to true and type to 1, and point both list
 * fields at the shared static values c0_2.e and p1_2.e. Each of the three setters ORs one bit into
 * bitField0 and writes one field. The static initializer builds DEFAULT_INSTANCE, calls p$1 on it
 * and registers it in b0_2.aC.
 */
package app.config7;

import app.map.EmptyMessage;
import app.map.EnumVerifier;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.proto.NavigationMessage;

public final class NavigationRecord extends b0_2
        implements h1_2 {
    private static volatile m1_2 parser;
    public static final NavigationRecord DEFAULT_INSTANCE;
    public long duration;
    public int status;
    public int version;
    public int errorCode;
    public int level;
    public boolean active;
    public ExtraData extras;
    public boolean cached;
    public int kind;
    public long lastUpdated;
    public long startTime;
    public long endTime;
    public int reason;
    public int category;
    public HeaderMessage header;
    public EmptyMessage settings;
    public int priority;
    public int flags;
    public long lastFetch;
    private boolean closed;
    public int bitField0;
    public int bitField1;
    public int bitField2;
    public NavigationMessage navigation;
    public boolean dirty;
    public boolean recovery;
    public boolean verified;
    public Mode mode;
    public boolean visible;
    public boolean finished;
    public String origin = "";
    public String country = "";
    public String region = "";
    public String zone = "";
    public String path = "";
    public String note = "";
    // Looked up by this exact name through the message info.
    private String aa = "";
    public String summary = "";
    /**
     * Defaults to 1, not 0, so a fresh record and DEFAULT_INSTANCE both start with type 1.
     */
    public int type = 1;
    public j0_2 waypoints;
    public String description;
    public boolean enabled;
    public boolean allowed;
    public String overview;
    public String distance;
    public String trafficModel;
    public String trafficStatus;
    public String polyline;
    public String checksum;
    public s0 items;
    public String subtitle;
    public String bounds;

    @Override
    public final Object bo(int i, b0_2 arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Apart from empty strings, the array carries "aa" and six validator objects taken
                // from EnumValidator and EnumVerifier, interleaved with the strings; q1_2 receives
                // them in exactly this order.
                Object[] objArr = {
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "aa", "", "",
                        EnumValidator.STATUS_VERIFIER, "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        EnumValidator.KIND_VERIFIER, "", EnumValidator.REASON_VERIFIER,
                        "", "", "", "", "", EnumValidator.CATEGORY_VERIFIER, "", "", "", "",
                        EnumVerifier.LEVEL_VERIFIER, "", EnumVerifier.TYPE_VERIFIER,
                        "", "", "", ""
                };
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new NavigationRecord();
            case 4:
                return new StopBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (NavigationRecord.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                // This class keeps no memoized byte, so any request outside the listed cases, i =
                // 2 included, throws NullPointerException.
                throw null;
        }
    }

    /**
     * Sets waypoints and the String and boolean defaults that the field initializers leave out;
     * once it returns, every String field holds "".
     */
    public NavigationRecord() {
        int[] emptyInts = c0_2.d;
        Object[] emptyObjects = p1_2.d;
        c0_2 emptyList = c0_2.e;
        // waypoints starts as the shared c0_2.e object, the same object every other instance
        // receives.
        this.waypoints = emptyList;
        this.description = "";
        // enabled and allowed start true, while the other booleans keep Java's false default.
        this.enabled = true;
        this.allowed = true;
        this.overview = "";
        this.distance = "";
        this.trafficModel = "";
        this.trafficStatus = "";
        this.polyline = "";
        this.checksum = "";
        this.items = p1_2.e;
        this.subtitle = "";
        this.bounds = "";
    }

    /**
     * Sets bit 0x10000 (bit 16) of bitField0 and stores "SYSTEM" in aa. The OR keeps the other
     * bits, so a bitField0 of 0x100 becomes 0x10100.
     */
    public final void setSystem() {
        bitField0 |= 0x10000;
        aa = "SYSTEM";
    }

    /**
     * ORs in 0x8000000 (bit 27) and clears visible; calling it again leaves bitField0 unchanged.
     */
    public final void setInvisible() {
        bitField0 |= 0x8000000;
        visible = false;
    }

    /**
     * ORs in 0x100 (bit 8) and sets closed; no method in this class clears either one.
     */
    public final void setClosed() {
        bitField0 |= 0x100;
        closed = true;
    }

    static {
        // The static initializer runs the constructor, so DEFAULT_INSTANCE already has the same
        // defaults, including type 1 and enabled true, before p$1 is called and the instance is
        // registered.
        NavigationRecord navigationRecord = new NavigationRecord();
        DEFAULT_INSTANCE = navigationRecord;
        navigationRecord.p$1();
        b0_2.aC.put(NavigationRecord.class, navigationRecord);
    }
}
