/*
 * Defines a message type with two booleans, a retry count defaulting to 3 and a float threshold
 * defaulting to 0.7. The static block builds the default instance, runs p$1 on it and passes it to
 * b0_2.aC.put keyed by this class. bo returns by ordinal a fresh instance, a SessionMessageBuilder
 * over the default, the default itself, a q1_2 over a five-entry array, or one parser created on
 * demand.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SharingSettings
        extends b0_2
        implements h1_2 {

    public boolean enabled;
    public boolean visible;
    public int retryCount;
    public float threshold;

    private int flags;

    private static volatile m1_2 parser;

    public SharingSettings() {
        // These defaults apply to every new instance, the default one included, so a fresh message
        // reports 3 retries and a threshold of 0.7.
        this.retryCount = 3;
        this.threshold = 0.7f;
    }

    /**
     * Static fields initialise in textual order, so the block below assigns this before the later
     * DEFAULT field copies it, and DEFAULT is not null.
     */
    public static final SharingSettings DEFAULT_INSTANCE;

    static {
        SharingSettings s = new SharingSettings();
        DEFAULT_INSTANCE = s;
        s.p$1();
        b0_2.aC.put(SharingSettings.class, DEFAULT_INSTANCE);
    }

    // Generated-message operations, selected by the method ordinal.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                Object[] objs = new Object[] {
                        "", "", "", "", "",
                };
                return new q1_2(DEFAULT_INSTANCE, "", objs);
            }
            case 3:
                return new SharingSettings();
            case 4:
                // Ordinal 5 reaches case 4 after the shift by one and gets a
                // SessionMessageBuilder.
                return new SessionMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the class lock is taken only while the volatile parser
                // is still null, and the recheck keeps a second thread from replacing it.
                m1_2 p = parser;
                if (p == null) {
                    synchronized (SharingSettings.class) {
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
        // Ordinal 2 and any value not listed raise a NullPointerException.
        throw null;
    }
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    /** The default message (as DEFAULT_INSTANCE), as camera.CameraConfigProvider reads a missing one. */
    public static final SharingSettings DEFAULT = DEFAULT_INSTANCE;
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    public boolean shareLocation;
}
