/*
 * Value class with three fields typed j0_2, e0_2 and d0_2, each given a shared static start value
 * in the constructor. Class loading creates enumVerifier first, then the default instance, which
 * the static block puts into b0_2.aC. bo answers the base class, passing EnumChecker.verifier in
 * the q1_2 descriptor and returning a StepBuilder as its builder.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.d0_2;
import com.google.android.libraries.navigation.internal.proto.e0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.h_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.k0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p2_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navroute.EnumChecker;
import app.proto11.StepBuilder;

public final class NavigationState extends b0_2
        implements h1_2 {
    private static volatile m1_2 parser;
    /**
     * Declared before defaultInstance, so it is already set when the default instance is
     * constructed. It wraps an EnumValueMapper, which falls back to RouteState.RECOMMENDED.
     */
    public static final k0_2 enumVerifier = new EnumValueMapper();
    public static final NavigationState defaultInstance = new NavigationState();
    public j0_2 guidance;
    public e0_2 layout;
    public d0_2 location;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(NavigationState.class, defaultInstance);
    }

    public NavigationState() {
        // Every new instance, the default one included, starts with the static e objects of h_2,
        // c0_2 and p2_2 rather than null, so those start objects are shared across instances.
        this.layout = h_2.e;
        this.guidance = c0_2.e;
        this.location = p2_2.e;
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance,
                        "",
                        new Object[]{""
                                , "", EnumChecker.verifier, ""});
            case 3:
                return new NavigationState();
            case 4:
                return new StepBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (NavigationState.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }
}
