/*
 * Holds an int kind, a SettingsConfig style and an ItemMessage extent, all private. bo dispatches
 * by index and keeps a memoized initialization byte that starts at 2. Case 0 returns that byte,
 * and the default branch replaces it with 0 or 1. The builder is a ConfigMessageBuilder seeded
 * with the default instance, and the parser is a w_2 created on first request.
 */
package app.config7;

import app.map.ItemMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.SettingsConfig;

public final class SegmentOptions extends b0_2
        implements h1_2 {
    private int kind;
    private SettingsConfig style;
    private ItemMessage extent;

    /**
     * The initial value 2 is distinct from both values the default branch writes.
     */
    private byte memoizedIsInitialized = 2;

    public SegmentOptions() {
        Object[] objects = p1_2.d;
        int[] ints = c0_2.d;
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg0) {
        // Shifting by one gives index 1 the initialization check and index 7 the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // The descriptor receives three entries, one per declared field.
                Object[] objects = {"", "", ""};
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new SegmentOptions();
            case 4:
                return new ConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 localParser = parser;
                if (localParser == null) {
                    // The recheck inside the synchronized block lets only the first thread to find
                    // parser null create the w_2.
                    synchronized (SegmentOptions.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Any index not handled above lands here: index 2, or anything outside 1 to 7. A
                // null arg0 records 0, and a non-null one records 1.
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
    }

    public static SegmentOptions defaultInstance;

    static {
        SegmentOptions defaultInstance = new SegmentOptions();
        SegmentOptions.defaultInstance = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(SegmentOptions.class, defaultInstance);
    }

    private static volatile m1_2 parser;
}
