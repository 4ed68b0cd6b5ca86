/*
 * Defines a b0_2 subtype with text, number and flag fields plus nested RouteNotes and RouteLeg
 * values, and a default instance built, passed to p$1 and stored in b0_2.aC at class load. bo maps
 * an integer code to the memoized init byte, a new instance, a q1_2 over the default instance, an
 * UpdateBuilder, the default instance or a lazily made w_2. markPresent sets one presence bit and
 * the private dirty flag.
 */
package navigation.messages2;

import app.navigation.proto2.RouteNotes;
import app.proto10.RouteLeg;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SettingsConfig extends b0_2 implements h1_2 {
    public SettingsConfig() {
        int[] ints = c0_2.d;
        Object[] objs = p1_2.d;
    }

    public RouteNotes options;
    public String title = "";
    private RouteLeg extras;
    public int mode;
    public boolean enabled;
    public String label = "";
    public int level;
    public static final SettingsConfig defaultInstance;
    public int bitField0;
    private boolean dirty;
    private static volatile m1_2 parser;

    @Override
    public Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 3:
                return new SettingsConfig();
            case 2: {
                // FieldTags.settingsVerifier is the fifth of ten entries handed to q1_2 in this
                // order.
                Object[] fields = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        FieldTags.settingsVerifier,
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return new q1_2(defaultInstance,
                        "",
                        fields);
            }
            case 4:
                return new UpdateBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    synchronized (SettingsConfig.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                // Reached for codes with no case, for example 2: stores 0 for a null arg and 1
                // otherwise, then returns null.
                memoizedIsInitialized = (byte) ((arg == null) ? 0 : 1);
                return null;
        }
    }

    /**
     * Set to 2 by its initializer before the constructor body runs, though declared after bo.
     */
    private byte memoizedIsInitialized = 2;

    /**
     * Sets bit 0x200 without touching others, so bitField0 of 0x5 becomes 0x205; calling it twice
     * changes nothing further.
     */
    public void markPresent() {
        bitField0 |= 0x200;
        dirty = true;
    }

    static {
        defaultInstance = new SettingsConfig();
        defaultInstance.p$1();
        b0_2.aC.put(SettingsConfig.class, defaultInstance);
    }

}
