/*
 * Message type with no fields and a null schema. Mode 1 returns 1, and mode 2 or any unknown mode
 * throws. The other modes return a new Request, a ToggleStateBuilder, defaultInstance or the
 * lazily created parser. MessageExtensions2 reads defaultInstance, so this static block runs on
 * that first access if it has not run already.
 */
package app.messages4;

import app.protos.ToggleStateBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Request extends b0_2 implements h1_2 {
    public final static Request defaultInstance;
    private static volatile m1_2 parser;

    // Handles the generated-message operations selected by mode.
    @Override
    public final Object bo(int mode, b0_2 proto) {
        // Mode 1 reaches case 0, and modes 3 to 7 reach cases 2 to 6.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            default:
                // throw null raises a NullPointerException for every mode not listed.
                throw null;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new Request();
            case 4:
                return new ToggleStateBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    // The recheck under the class lock stops a second w_2 when two threads pass
                    // the unlocked null test together.
                    synchronized (Request.class) {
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
        defaultInstance = new Request();

        defaultInstance.p$1();
        b0_2.aC.put(Request.class, defaultInstance);
    }
}
