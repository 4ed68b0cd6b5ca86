/*
 * Holds a settings record of text, flag, count and mode fields plus a j0_2 value, and answers bo
 * request codes with its shared default instance, fresh instances, an AdvancedSettingsBuilder or a
 * lazily created parser. The static block must finish first, because every bo branch that hands
 * out defaultInstance relies on it being set and registered.
 */
package app.map;

import app.settings.AdvancedSettingsBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class AdvancedSettings extends b0_2 implements h1_2 {
    /**
     * Set once in the static block, before p$1() runs and before registration; bo returns it for
     * code 6 and wraps it in the builder, parser and q1_2 results.
     */
    public static final AdvancedSettings defaultInstance;
    /**
     * volatile, so a thread that reads a non-null value also sees the w_2 fully built inside the
     * synchronized block.
     */
    private static volatile m1_2 parser;
    public String label;
    public String description;
    public boolean active;
    public boolean strict;
    public int priority;
    public boolean verified;
    public boolean logging;
    public int retries;
    public boolean cached;
    public boolean secureMode;
    public int mode;
    public j0_2 extra;
    public int bitField;

    static {
        AdvancedSettings as = new AdvancedSettings();
        defaultInstance = as;
        as.p$1();
        aC.put(AdvancedSettings.class, as);
    }

    /**
     * Only label, description, retries and extra get explicit starting values, and retries starts
     * at 10 rather than 0; every other field keeps the Java default of false, 0 or null.
     */
    public AdvancedSettings() {
        Object[] arr = p1_2.d;
        this.label = "";
        this.description = "";
        this.retries = 10;
        this.extra = c0_2.e;
    }

    @Override
    public final Object bo(int p1, b0_2 p2) {
        // Codes are shifted down by one, so p1 = 1 maps to case 0 and p1 = 7 maps to case 6; p1 =
        // 2 has no case and lands in default.
        switch (p1 - 1) {
            case 0: return Byte.valueOf((byte) 1);
            case 2: {
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new q1_2(defaultInstance, "", objArr);
            }
            case 3: return new AdvancedSettings();
            case 4: return new AdvancedSettingsBuilder(defaultInstance);
            case 5: return defaultInstance;
            case 6: {
                // Double-checked locking: the unlocked read skips the lock once the parser exists,
                // and the second read inside the lock stops two threads from each creating a w_2.
                m1_2 ld = parser;
                if (ld == null) {
                    synchronized (AdvancedSettings.class) {
                        ld = parser;
                        if (ld == null) {
                            ld = new w_2(defaultInstance);
                            parser = ld;
                        }
                    }
                }
                return ld;
            }
            default:
                // Throwing null raises a NullPointerException, so unsupported codes such as 2 or 8
                // fail at the caller.
                throw null;
        }
    }
}
