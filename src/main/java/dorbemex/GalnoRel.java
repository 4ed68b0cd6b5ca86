/*
 * Declares a message type with one list field, routeSegments, plus the bo dispatcher that answers
 * numbered requests. The static block builds the single default instance, calls p$1 on it and
 * files it in b0_2.aC. bo reuses that instance when it returns the template, builder, parser or
 * the default instance itself.
 */
package dorbemex;

import app.protos.ToggleState;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class GalnoRel extends b0_2 implements h1_2 {

    public static final GalnoRel DEFAULT_INSTANCE;
    public static final a0_2 routeDescriptor;
    /**
     * Volatile so the double-checked read in bo sees a fully built w_2; it stays null until the
     * first parser request.
     */
    private static volatile m1_2 PARSER;
    public s0 routeSegments;
    private byte memoizedIsInitialized;

    @Override
    public final Object bo(final int value, final b0_2 argument) {
        // Requests are one-based: a value of 7 reaches case 6, and a value of 2 reaches the
        // default branch.
        switch (value - 1) {
            case 5: {
                return GalnoRel.DEFAULT_INSTANCE;
            }
            case 2: {
                final Object[] array = {"", RouteStepProto.class};
                final GalnoRel default_INSTANCE = GalnoRel.DEFAULT_INSTANCE;
                return new q1_2(default_INSTANCE, "", array);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 4: {
                return new S2PointProto(GalnoRel.DEFAULT_INSTANCE);
            }
            case 3: {
                return new GalnoRel();
            }
            case 6: {
                m1_2 parser = GalnoRel.PARSER;
                if (parser == null) {
                    synchronized (GalnoRel.class) {
                        parser = GalnoRel.PARSER;
                        // The second check under the lock keeps two racing threads from each
                        // creating a parser.
                        if (parser == null) {
                            parser = new w_2(GalnoRel.DEFAULT_INSTANCE);
                            GalnoRel.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // A null argument stores 0 and any other argument stores 1; case 0 returns that
                // byte, which starts at 2.
                if (argument == null) {
                    this.memoizedIsInitialized = 0;
                }
                else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
            }
        }
    }

    public GalnoRel() {
        this.memoizedIsInitialized = 2;
        this.routeSegments = p1_2.e;
    }

    static {
        (DEFAULT_INSTANCE = new GalnoRel()).p$1();
        b0_2.aC.put(GalnoRel.class, GalnoRel.DEFAULT_INSTANCE);
        // This runs after DEFAULT_INSTANCE is assigned, because the instance is passed twice here.
        routeDescriptor = b0_2.C(ToggleState.DEFAULT_INSTANCE, GalnoRel.DEFAULT_INSTANCE, GalnoRel.DEFAULT_INSTANCE, null, 361814206, k2_2.MESSAGE);
    }
}
