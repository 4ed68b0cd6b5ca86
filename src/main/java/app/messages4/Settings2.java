/*
 * Settings2 is a message type with int fields, two message-typed fields, a v2_2 value and a
 * one-byte flag, plus a default instance made when the class loads. bo maps type minus one to an
 * action. It can read or set the flag, build a q1_2 from eight entries that include two
 * EnumVerifiers members, make a new Settings2 or a Settings2Builder, return the default instance,
 * or lazily create one shared w_2 parser. DEFAULT_INSTANCE copies defaultInstance and has to stay
 * below the static block. Static initializers run in textual order, so placed above the block it
 * would copy null.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Settings2 extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    /**
     * Starts at 2; the default branch writes 0 or 1 here, and case 0 returns it.
     */
    private byte memoizedIsInitialized = 2;

    public static final Settings2 defaultInstance;

    public int count;
    public CounterMessage mapState;

    /**
     * version and mode start at 1 on every new instance, the default one included; the other int
     * fields start at 0 and the message fields at null.
     */
    public int version = 1;
    public int pageIndex;
    private StatusMessage statusMessage;

    public int mode = 1;
    /** As a label's geometry (a tile label placed by geometry): its point, encoded as a one-point polyline. */
    public com.google.android.libraries.navigation.internal.proto.v2_2 encodedPoint = com.google.android.libraries.navigation.internal.proto.v2_2.b;

    @Override
    public final Object bo(int type, b0_2 arg) {
        // Type 2 becomes method 1, which falls into default with every other unmatched code.
        int method = type - 1;
        switch (method) {
            case 0:
                return this.memoizedIsInitialized;
            case 2: {
                // Eight entries in fixed order, with versionVerifier fourth and modeVerifier sixth
                // among the empty strings, handed to q1_2 with the default instance.
                Object[] entries = new Object[]{
                    "",
                    "",
                    "",
                    EnumVerifiers.versionVerifier,
                    "",
                    EnumVerifiers.modeVerifier,
                    "",
                    ""
                };
                return new q1_2(defaultInstance, "", entries);
            }
            case 3:
                return new Settings2();
            case 4:
                return new Settings2Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser = this.parser;
                // The lock is entered only while no parser is stored; the recheck inside keeps two
                // threads from each storing a w_2.
                if (parser == null) {
                    synchronized (Settings2.class) {
                        parser = this.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            this.parser = parser;
                        } else {
                            return parser;
                        }
                    }
                }
                return parser;
            default:
                // Null arg stores 0, any other stores 1; null is returned either way.
                if (arg == null) {
                    this.memoizedIsInitialized = 0;
                } else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
        }
    }

    static {
        Settings2 instance = new Settings2();
        defaultInstance = instance;
        // p$1 runs on the instance before it is registered in b0_2.aC under Settings2.class.
        instance.p$1();
        b0_2.aC.put(Settings2.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final Settings2 DEFAULT_INSTANCE = defaultInstance;
}
