/*
 * Message type with a public boolean, enabled, and a private int, flags, described by a two-entry
 * schema with no classes. Mode 1 always returns 1, and mode 2 or any unknown mode throws. The
 * other modes return a new Toggle, a ProtoBuilderWrapperAlt seeded with defaultInstance,
 * defaultInstance itself or the shared parser.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final  class Toggle extends b0_2
        implements h1_2
{
    public final static Toggle defaultInstance;

    private static volatile m1_2 parser;
    public boolean enabled;
    private int flags;

    // Handles the generated-message operations selected by mode.
    @Override
    public final Object bo(int mode, b0_2 proto) {
        // mode - 1 maps mode 5 to case 4, which returns the builder, and mode 7 to case 6, which
        // returns the parser.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            default:
                // throw null raises a NullPointerException for every mode not listed.
                throw null;
            case 2:
                String location = "";
                Object[] schema = new Object[]{
                        location,
                        location
                };
                return new q1_2(defaultInstance, "", schema);
            case 3:
                return new  Toggle();
            case 4:
                return new ProtoBuilderWrapperAlt(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    // Locking on Toggle.class with a recheck means two first-time callers still
                    // share a single w_2.
                    synchronized ( Toggle.class) {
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
        defaultInstance = new  Toggle();

        // p$1() is called on defaultInstance before it is stored in b0_2.aC.
        defaultInstance.p$1();
        b0_2.aC.put( Toggle.class, defaultInstance);
    }
}
