/*
 * Label2 holds title, text and a tags field beside bitField, plus a memoized byte that bo both
 * reports and updates. Its default instance is prepared with p$1() and registered in b0_2.aC at
 * class load. bo returns the memo, a q1_2 naming RouteQuery.class, a new Label2, a VehicleBuilder,
 * the default instance or a shared w_2 parser. Any other argument rewrites the memo.
 */
package app.proto13;

import app.model5.VehicleBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Label2 extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final Label2 defaultInstance = new Label2();
    public int bitField;
    /**
     * Starts at 2, which is neither value the default branch writes, so case 0 returns 2 until
     * that branch first runs.
     */
    private byte memoizedIsInitialized = 2;
    public String title = "";
    public String text = "";
    public s0 tags = p1_2.e;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(Label2.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", "", RouteQuery.class, "", ""});
            case 3:
                return new Label2();
            case 4:
                return new VehicleBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (Label2.class) {
                        m1_2 parser22 = parser;
                        parser2 = parser22;
                        if (parser22 == null) {
                            w_2 defaultInstanceParser = new w_2(defaultInstance);
                            parser = defaultInstanceParser;
                            parser2 = defaultInstanceParser;
                        }
                    }
                }
                return parser2;
            default:
                // Stores 1 when arg is non-null and 0 when it is null, then returns null; for
                // example, bo(2, someLabel) leaves the memo at 1.
                byte b = 0;
                if (arg != null) {
                    b = 1;
                }
                memoizedIsInitialized = b;
                return null;
        }
    }
}
