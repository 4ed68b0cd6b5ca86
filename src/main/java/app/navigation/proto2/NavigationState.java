/*
 * Carries two CameraBearing values, a ScreenPoint, an s0 value, a float scale and int width,
 * height, origin, mode and priority fields, and overrides bo to return a different object per
 * operation code. The default instance is built and stored in b0_2.aC once at class load; bo
 * returns it, wraps it in a RouteBuilder2 for builder requests, or wraps it in a w_2 parser that
 * is cached after the first request.
 */
package app.navigation.proto2;

import app.config7.EnumValidator;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationState extends b0_2 implements h1_2 {
    public static final NavigationState defaultInstance;
    private static volatile m1_2 parser;
    public CameraBearing end;
    public s0 extras;
    public int height;
    public ScreenPoint bounds;
    public int mode;
    public int originX;
    public int originY;
    public CameraBearing start;
    public float scale;
    public int width;
    public int priority;

    static {
        final NavigationState defaultInstance2 = new NavigationState();
        defaultInstance = defaultInstance2;
        defaultInstance2.p$1();
        b0_2.aC.put(NavigationState.class, defaultInstance2);
    }

    public NavigationState() {
        // extras starts as the shared p1_2.e value, so it is non-null on every new instance, while
        // the CameraBearing and ScreenPoint fields start null.
        this.extras = p1_2.e;
    }

    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Operation codes: 0 initialization state, 2 message info, 3 new instance,
        // 4 builder, 5 default instance, 6 parser.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // A fresh q1_2 is built on each call from the default instance and this array,
                // where EnumValidator.NAVIGATION_STATE_VERIFIER fills three slots and
                // ModeState.NAVIGATION_MODE_VERIFIER one.
                return new q1_2(NavigationState.defaultInstance, "", new Object[]{"", "", EnumValidator.NAVIGATION_STATE_VERIFIER, "", EnumValidator.NAVIGATION_STATE_VERIFIER, "", EnumValidator.NAVIGATION_STATE_VERIFIER, "", "", "", "", "", ModeState.NAVIGATION_MODE_VERIFIER, "", ""});
            }
            case 3: {
                return new NavigationState();
            }
            case 4: {
                return new RouteBuilder2(NavigationState.defaultInstance);
            }
            case 5: {
                return NavigationState.defaultInstance;
            }
            case 6: {
                // Only when the lock-free read finds null is the class lock taken and the field
                // re-checked, so concurrent first calls still share one w_2.
                m1_2 parser = NavigationState.parser;
                if (parser == null) {
                    synchronized (NavigationState.class) {
                        parser = NavigationState.parser;
                        if (parser == null) {
                            parser = new w_2(NavigationState.defaultInstance);
                            NavigationState.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Unlisted codes, for example n = 2 giving n - 1 = 1, reach throw null and so
                // raise a NullPointerException.
                throw null;
            }
        }
    }
}
