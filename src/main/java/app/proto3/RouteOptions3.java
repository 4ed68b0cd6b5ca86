/*
 * Keeps a registered default RouteOptions3 and declares four private fields. bo maps codes to the
 * byte 1, a q1_2 given a four-element array, a new instance, an IntBuilder around the default, the
 * default itself, or a w_2 that is built once and cached.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteOptions3 extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final RouteOptions3 defaultInstance;
    static {
        defaultInstance = new RouteOptions3();
        defaultInstance.p$1();
        // The object is registered in b0_2.aC only after p$1() has run on it, so the stored object
        // is the one p$1() was applied to.
        b0_2.aC.put(RouteOptions3.class, defaultInstance);
    }

    // ========================================
    // 构造方法
    // ========================================

    public RouteOptions3() {
        // Reads the shared empty array; the value is not kept.
        Object[] emptyArray = p1_2.d;
    }

    @Override
    public final Object bo(int i, b0_2 object) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // A fresh four-element array is built on each bo(3, x) call and passed to q1_2 along
            // with the default instance.
            Object[] objArr = new Object[]{"", "", "", ""};
            RouteOptions3 defaultInstance = RouteOptions3.defaultInstance;
            return new q1_2(defaultInstance, "", objArr);
        }
        if (i2 == 3) {
            return new RouteOptions3();
        }
        if (i2 == 4) {
            return new IntBuilder(RouteOptions3.defaultInstance);
        }
        if (i2 == 5) {
            return RouteOptions3.defaultInstance;
        }
        if (i2 == 6) {
            m1_2 parser = RouteOptions3.parser;
            if (parser == null) {
                synchronized (RouteOptions3.class) {
                    m1_2 parser2 = RouteOptions3.parser;
                    parser = parser2;
                    if (parser2 == null) {
                        parser2 = new w_2(RouteOptions3.defaultInstance);
                        RouteOptions3.parser = parser2;
                        parser = parser2;
                    }
                }
            }
            return parser;
        }
        throw null;
    }

    // ========================================
    // 字段
    // ========================================

    private int sizeX;
    private int sizeY;
    /**
     * details holds a ListMessage and extras a Point2. The constructor sets neither, so both start
     * as null, while the two int fields start at 0.
     */
    private ListMessage details;
    private Point2 extras;

}
