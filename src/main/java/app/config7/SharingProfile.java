/*
 * Defines a large message type that mixes ints, booleans, a float, an Object payload and many
 * nested messages from other packages. Two int words, bits and bits2, record setter calls: each
 * mark or clear method ORs in its own bit and then sets the matching private boolean. The static
 * block builds the default instance, runs p$1 and passes it to b0_2.aC.put keyed by this class,
 * and bo serves builders, instances, the default and a lazily made parser by ordinal.
 */
package app.config7;

import app.imaging.ImageSpec;
import app.imaging.PlaceholderMessage;
import app.imaging.ReportList;
import app.imaging.ReportSummary;
import app.proto.config.EmptyMessage;
import app.proto13.CameraOptions;
import app.proto13.CountedFlagMessage;
import app.proto13.LocationMessage;
import app.proto13.SessionMessage2;
import app.proto13.SettingsMessage;
import app.proto13.TimedMessage;
import app.proto13.Token;
import app.proto13.TripMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import nav.messages.ToggleOptions;
import nav.messages.UserActionEvent;

public final class SharingProfile
        extends b0_2
        implements h1_2 {

    public int kind;
    public Object payload;
    public int priority;
    public boolean reported;
    public boolean snapped;
    public CountedFlagMessage stopTime;
    public TripMessage trip;
    public SessionConfig2 route;
    public SessionMessage2 vehicle;
    public boolean valid;
    public SettingsMessage heading;
    public LocationMessage stop;
    public boolean active;
    public boolean stale;
    public boolean locked;
    public EmptyMessage geometry;
    public ToggleOptions source;
    private boolean flagG;
    public boolean moving;
    public boolean fresh;
    public ReportList arrival;
    private boolean flagI;
    public int dwell;
    public float bearing;
    public UserActionEvent lane;
    public TimedMessage accuracy;
    public CameraOptions speed;
    private PlaceholderMessage timing;
    private boolean flagK;
    public int bits2;
    private boolean flagF;
    private boolean flagH;
    public int precision;
    public ReportSummary session;
    public int bits;
    public ImageSpec position;
    // The two ints app/camera4/RouteRequests writes: routingStrategy (bits
    // 0x800, the options' strategy as 1-3) and enforcementInclusion (bits 0x100, 1 or 2; DirectionsRequestFunction's alternativesMode_).
    public int routingStrategy;
    public int enforcementInclusion;

    private static volatile m1_2 parser;

    /**
     * New instances start with kind 0, priority 3, precision 1 and flagH true; all other fields
     * keep Java defaults.
     */
    public SharingProfile() {
        this.kind = 0;
        this.priority = 3;
        this.precision = 1;

        // Reads the shared empty int array; the value is not used.
        int[] empty = c0_2.d;
        this.flagH = true;
    }

    public static final SharingProfile DEFAULT_INSTANCE;

    static {
        SharingProfile p = new SharingProfile();
        DEFAULT_INSTANCE = p;
        p.p$1();
        b0_2.aC.put(SharingProfile.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets bit 18 (0x40000) of bits2, unlike the other setters here, which use bits.
     */
    public void markFlagK() {
        this.bits2 |= 0x40000;
        this.flagK = true;
    }

    /**
     * Sets bit 24 (0x1000000) of bits, then flagG.
     */
    public void markFlagG() {
        this.bits |= 0x1000000;
        this.flagG = true;
    }

    /**
     * Sets bit 29 (0x20000000) of bits, then flagI.
     */
    public void markFlagI() {
        this.bits |= 0x20000000;
        this.flagI = true;
    }

    /**
     * Sets bit 22 (0x400000) of bits, then flagF.
     */
    public void markFlagF() {
        this.bits |= 0x400000;
        this.flagF = true;
    }

    /**
     * Still ORs in a bit (28, 0x10000000) even though it stores false, so bits records that flagH
     * was explicitly changed from its default true.
     */
    public void clearFlagH() {
        this.bits |= 0x10000000;
        this.flagH = false;
    }

    // Generated-message operations, selected by the method ordinal.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                // The array passed to q1_2 carries RouteStore.SHARING_PROFILE_VERIFIER and
                // Token.class among its entries, so their positions within it must match.
                Object[] objs = new Object[] {
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", RouteStore.SHARING_PROFILE_VERIFIER, "", "", "", "", Token.class, "", "",
                        "", "", "", "", "", "", "", "",
                };
                return new q1_2(DEFAULT_INSTANCE, "", objs);
            }
            case 3:
                return new SharingProfile();
            case 4:
                // Ordinal 5 maps to case 4 and wraps the default in a MessageWrapperB builder.
                return new MessageWrapperB(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile parser is read once, then rechecked under the class lock, so only
                // one parser is ever stored.
                m1_2 p = parser;
                if (p == null) {
                    synchronized (SharingProfile.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            parser = p;
                        }
                    }
                }
                return p;
            }
        }
        // Ordinal 2 and unknown ordinals throw a NullPointerException.
        throw null;
    }
}
