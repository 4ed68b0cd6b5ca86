/*
 * Defines a b0_2 subtype with a private PairFieldMessage field and one default instance that the
 * static block builds, passes to p$1 and stores in b0_2.aC under ScheduleInfo.class. bo answers an
 * integer code with a fixed init byte of 1, a new instance, a q1_2 over the default instance, a
 * ReportingSettingsBuilder, the default instance or the w_2 in parser.
 */
package navigation.messages2;

import app.config7.ReportingSettingsBuilder;
import app.descriptors.PairFieldMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ScheduleInfo extends b0_2 implements h1_2 {
    private PairFieldMessage schedule;
    public static final ScheduleInfo defaultInstance;
    private int bitField0;
    private static volatile m1_2 parser;

    @Override
    public Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ScheduleInfo();
            case 2: {
                Object[] fields = new Object[]{
                        "",
                        ""
                };
                return new q1_2(defaultInstance, "", fields);
            }
            case 4:
                return new ReportingSettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The first read skips locking once parser is set; the second, under the class
                // lock, keeps two threads from each making a w_2.
                m1_2 p = parser;
                if (p == null) {
                    synchronized (ScheduleInfo.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        // Unmatched codes, like 2, end here in a NullPointerException.
        throw null;
    }

    static {
        defaultInstance = new ScheduleInfo();
        defaultInstance.p$1();
        b0_2.aC.put(ScheduleInfo.class, defaultInstance);
    }
}
