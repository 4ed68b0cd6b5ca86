package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * The traffic manager's settings (dn.TrafficManager reads them once, when it is made): whether it
 * fetches traffic reports at all, whether its work runs on the main executor, how many hours a
 * stored report stays fresh, after how many hours it expires, and how many reports are kept. The
 * tree gives the fields' readers only, not their default values: a new instance is all off.
 */
public final class TrafficFlags extends b0_2 implements h1_2 {
    public static final TrafficFlags DEFAULT_INSTANCE;

    public int flags;
    public boolean enabled;
    public boolean useMainThread;
    public int freshnessHours;
    public int expiryHours;
    public int maxEntries;

    static {
        TrafficFlags defaultInstance = new TrafficFlags();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(TrafficFlags.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new TrafficFlags();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link TrafficFlags}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
