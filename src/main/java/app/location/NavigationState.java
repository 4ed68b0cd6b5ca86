/*
 * Defines a b0_2 subclass with RouteSegment, ClientInfo, ToggleMessage and GeoPoint fields, an s0
 * segments field, three flags, a view mode and two doubles. Its bo answers numbered requests from
 * one default instance built in the static block. Code 3 gives a q1_2 whose array lists fourteen
 * entries, including RouteSegment.class; code 5 gives a NavigationStateBuilder and code 7 a cached
 * w_2.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationState extends b0_2 implements h1_2
{
    public int bitField;
    public RouteSegment screenBounds;
    public s0 segments;
    public int viewMode;
    public boolean satellite;
    public double farDistance;
    public double bearingAdjust;
    public RouteSegment viewportBounds;
    public ClientInfo clientInfo;
    public ToggleMessage mapStyle;
    public GeoPoint centerOffset;
    public boolean threeDimensional;
    public boolean loggingEnabled;
    public static final NavigationState DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    
    public NavigationState() {
        super();
        // A new instance starts with segments set to the static p1_2.e value rather than null, so
        // reading segments on a fresh or default instance yields that value.
        this.segments = p1_2.e;
    }
    
    // Answers the lite runtime's requests by operation code.
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // RouteSegment.class is the one non-string entry, at index 8.
                final Object[] array = { "", "", "", "", "", "", "", "", RouteSegment.class, "", "", "", "", "" };
                final NavigationState defaultInstance = NavigationState.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", array);
            }
            case 3: {
                return new NavigationState();
            }
            case 4: {
                return new NavigationStateBuilder(NavigationState.DEFAULT_INSTANCE);
            }
            case 5: {
                return NavigationState.DEFAULT_INSTANCE;
            }
            case 6: {
                final m1_2 parser = NavigationState.parser;
                if (parser != null) {
                    return parser;
                }
                final Class<NavigationState> clazz = NavigationState.class;
                synchronized (clazz) {
                    m1_2 parser2;
                    // A second null check under the class lock keeps concurrent first callers from
                    // each storing their own w_2.
                    if ((parser2 = NavigationState.parser) == null) {
                        parser2 = new w_2(NavigationState.DEFAULT_INSTANCE);
                        NavigationState.parser = parser2;
                    }
                    return parser2;
                }
            }
            default: {
                // Unmatched codes, such as 2, throw a NullPointerException.
                throw null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new NavigationState();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NavigationState.class, DEFAULT_INSTANCE);
    }
}
