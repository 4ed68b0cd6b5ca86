/*
 * Carries start and end offsets, a leg index and a HeaderMessage of options, and overrides bo to
 * return a different object per operation code, using one default instance stored in b0_2.aC at
 * class load. It declares no constructor, so each new instance starts with zero ints and null
 * options.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteLeg extends b0_2 implements h1_2 {
    public static final RouteLeg defaultInstance;
    private static volatile m1_2 parser;
    public int endOffset;
    public HeaderMessage options;
    public int legIndex;
    public int startOffset;

    static {
        RouteLeg delegate = new RouteLeg();
        defaultInstance = delegate;
        delegate.p$1();
        b0_2.aC.put(RouteLeg.class, delegate);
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
                // Each call builds a new q1_2 over the default instance, with
                // ModeState.ROUTE_LEG_FIRST_VERIFIER and ModeState.ROUTE_LEG_SECOND_VERIFIER in
                // slots 2 and 4 of the array.
                return new q1_2(RouteLeg.defaultInstance,
                        "",
                        new Object[]{"", "", ModeState.ROUTE_LEG_FIRST_VERIFIER, "", ModeState.ROUTE_LEG_SECOND_VERIFIER, ""});
            }
            case 3: {
                return new RouteLeg();
            }
            case 4: {
                return new LocationPointEditor(RouteLeg.defaultInstance);
            }
            case 5: {
                return RouteLeg.defaultInstance;
            }
            case 6: {
                // break leaves the switch for the lazy parser lookup below, and no other case gets
                // there.
                break;
            }
            default: {
                // Unlisted codes, for example n = 2, reach throw null and raise a
                // NullPointerException.
                throw null;
            }
        }
        final m1_2 parser = RouteLeg.parser;
        if (parser == null) {
            // The class lock plus a second read of the volatile field keep concurrent first calls
            // from storing two w_2 objects.
            synchronized (RouteLeg.class) {
                m1_2 parser2 = RouteLeg.parser;
                if ((parser2 == null)) {
                    parser2 = new w_2(RouteLeg.defaultInstance);
                    RouteLeg.parser = parser2;
                }
                return parser2;
            }
        }
        return parser;
    }
}
