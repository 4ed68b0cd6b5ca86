/*
 * Defines a message holding three RoutePoint references and an int count, served through bo. Its
 * static block registers DEFAULT_INSTANCE in aC under RouteOptions3.class. bo picks on n - 1
 * between the shared w_2 made on first request, the default instance, a ListMessageWrapper
 * wrapping it, a new instance, a q1_2 over four empty-string entries, and the constant byte 1.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import protos.ListMessageWrapper;
import app.proto11.RoutePoint;

public final class RouteOptions3 extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    /**
     * Created during class initialisation before the static block runs, so the block and every bo
     * branch see it non-null.
     */
    public static final RouteOptions3 DEFAULT_INSTANCE = new RouteOptions3();
    private RoutePoint middle;
    private int count;
    private RoutePoint start;
    private RoutePoint end;
    
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteOptions3.class, RouteOptions3.DEFAULT_INSTANCE);
    }

	public RouteOptions3() {
    	super();
    }
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // For example bo(6, x) lands on case 5 and returns DEFAULT_INSTANCE itself, not a new
        // object; the second argument is never read.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                final m1_2 parser = RouteOptions3.parser;
                if (parser == null) {
                    synchronized (RouteOptions3.class) {
                        final m1_2 parser2 = RouteOptions3.parser;
                        if (parser2 == null) {
                            final w_2 defaultInstanceParser = new w_2(RouteOptions3.DEFAULT_INSTANCE);
                            RouteOptions3.parser = defaultInstanceParser;
                            return defaultInstanceParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            case 5: {
                return RouteOptions3.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ListMessageWrapper(RouteOptions3.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RouteOptions3();
            }
            case 2: {
                final Object[] array = { "", "", "", "" };
                return new q1_2(RouteOptions3.DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
