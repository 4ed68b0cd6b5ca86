/*
 * Message type with two list fields, steps and legs, and a title field. All three are set in the
 * constructor instead of by field initializers. Its four-entry schema lists Envelope.class last.
 * Mode 1 returns 1 and mode 2 or any unknown mode throws. The other modes return a new Route, a
 * HolderBuilder, defaultInstance or the shared parser.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final  class Route extends b0_2
        implements h1_2
{
    public final static Route defaultInstance;

    private static volatile m1_2 parser;
    public j0_2 steps;
    public j0_2 legs;
    public s0 title ;

    // Handles the generated-message operations selected by mode.
    @Override
    public final Object bo(int mode, b0_2 proto) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            default:
                throw null;
            case 2:
                String location = "";
                // Envelope.class sits at index 3, after three other entries, and that order is
                // what q1_2 receives.
                Object[] schema = new Object[]{
                        location,
                        location,
                        location,
                        Envelope.class
                };
                return new q1_2(defaultInstance, "", schema);
            case 3:
                return new  Route();
            case 4:
                return new HolderBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    // Double-checked locking on Route.class: the volatile parser plus the locked
                    // recheck yields a single parser instance.
                    synchronized ( Route.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
    }


    static {
        defaultInstance = new  Route();

        // p$1() runs on defaultInstance before it is registered in b0_2.aC.
        defaultInstance.p$1();
        b0_2.aC.put( Route.class, defaultInstance);
    }

    public Route() {
        // steps and legs both receive the same c0_2.e object, so right after construction they
        // hold one reference until one of them is reassigned.
        j0_2 emptyList = c0_2.e;
        this.steps = emptyList;
        this.legs = emptyList;
        // title has no initializer, so without this assignment it would stay null instead of
        // holding p1_2.e.
        this.title = p1_2.e;
    }
}
