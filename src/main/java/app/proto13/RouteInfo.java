/*
 * Holds a flag int, a boolean and three strings. bo answers the runtime's numbered requests for a
 * constant initialized flag, a field-layout object, new instances, a CommonBuilder, the default
 * instance and a shared parser. The static block sets up the default instance before registering
 * it in b0_2.aC.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import common.CommonBuilder;

public final class RouteInfo extends b0_2 implements h1_2 {
    public static final RouteInfo defaultInstance;
    private static volatile m1_2 parser;
    public int flags;
    public boolean enabled;
    /**
     * The three strings start empty rather than null, so a fresh instance and the default instance
     * report empty text.
     */
    public String name = "";
    public String title = "";
    public String description = "";

    // Dispatches the message runtime's operations by method index.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Cases 2 to 5 store their result here and break to the shared return at the end. Case 6
        // returns the parser directly, case 0 returns its own constant, and case 1 or any unknown
        // number throws.
        Object newMessageInfo;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                newMessageInfo = new q1_2(defaultInstance, "", new Object[]{"", "", "", "", ""});
                break;
            case 3:
                newMessageInfo = new RouteInfo();
                break;
            case 4:
                newMessageInfo = new CommonBuilder(defaultInstance);
                break;
            case 5:
                newMessageInfo = defaultInstance;
                break;
            case 6:
                // This is a double-checked lazy parser. A null on the unlocked read leads to a
                // locked re-read, and w_2 is created only if that read is still null, so later
                // calls reuse it.
                m1_2 liteParser = parser;
                m1_2 liteParser2 = liteParser;
                if (liteParser == null) {
                    synchronized (RouteInfo.class) {

                        m1_2 liteParser3 = parser;
                        liteParser2 = liteParser3;

                        if (liteParser3 == null) {
                            m1_2 liteParser4 = new w_2(defaultInstance);
                            liteParser2 = liteParser4;
                            parser = liteParser4;
                        }
                    }
                }

                return liteParser2;
        }
        return newMessageInfo;
    }

    static {
        RouteInfo routeInfo = new RouteInfo();
        defaultInstance = routeInfo;
        routeInfo.p$1();
        b0_2.aC.put(RouteInfo.class, defaultInstance);
    }
}
