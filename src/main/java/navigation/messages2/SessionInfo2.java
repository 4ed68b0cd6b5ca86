/*
 * Defines a b0_2 subtype with no instance fields of its own and a default instance built, passed
 * to p$1 and stored in b0_2.aC at class load. bo answers each handled integer code with a fixed
 * init byte of 1, a new instance, a q1_2, a ReportingSettingsBuilder, the default instance or the
 * lazily created w_2.
 */
package navigation.messages2;

import app.config7.ReportingSettingsBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SessionInfo2 extends b0_2 implements h1_2 {
    public static final SessionInfo2 defaultInstance;
    private static volatile m1_2 parser;

    @Override
    public Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SessionInfo2();
            case 2:
                // No field array is built; q1_2 receives null in that place.
                return new q1_2(defaultInstance, "", null);
            case 4:
                return new ReportingSettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    synchronized (SessionInfo2.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        // Any code without a case, such as 2, raises a NullPointerException here.
        throw null;
    }

    static {
        defaultInstance = new SessionInfo2();
        defaultInstance.p$1();
        b0_2.aC.put(SessionInfo2.class, defaultInstance);
    }
}
