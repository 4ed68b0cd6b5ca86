package problems;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The status of a reported problem (app.incident.Incident reads it from the problem details):
 * value is an enum number, present when bit 2 of bitField0 is set; Incident stores its mapped
 * position as the incident's count.
 */
public final class StatusInfo extends b0_2 implements h1_2 {
    public static final StatusInfo defaultInstance = new StatusInfo();
    private static volatile m1_2 parser;
    /** Bit 2: value is set. */
    public int bitField0;
    public int value;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(StatusInfo.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new StatusInfo();
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (StatusInfo.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    /** Builder of {@link StatusInfo}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
