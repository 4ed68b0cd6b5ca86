/*
 * Message type holding a code, a label and a timestamp. Its bo method answers numbered requests
 * from the b0_2 base with a byte marker, schema data, a fresh instance, a handler, the shared
 * default instance, or a parser that is created once and then reused. The static initializer
 * builds the default instance, calls p$1 on it and registers it in b0_2.aC under this class.
 */
package lanlafen;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.proto.DefaultInstanceHandler;

public final class NavMessage extends b0_2 implements h1_2 {

    public int code;

    public String label = "";

    public long timestamp;

    public static final NavMessage DEFAULT_INSTANCE;

    private static volatile m1_2 PARSER;

    @Override
    public final Object bo(final int i, final b0_2 generatedMessage) {
        // Requests are counted from 1, so i values 1, 3, 4, 5, 6 and 7 reach cases 0 and 2 to 6.
        // An i of 2, or any other value, leaves the switch, and throw null then raises a
        // NullPointerException.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new q1_2(NavMessage.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new NavMessage();
            }
            case 4: {
                return new DefaultInstanceHandler(NavMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return NavMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER field: the unlocked read skips the
                // lock once the parser is set, and the second read inside the lock stops two
                // threads from each creating a w_2.
                final m1_2 parser = NavMessage.PARSER;
                if (parser == null) {
                    synchronized (NavMessage.class) {
                        final m1_2 currentParser = NavMessage.PARSER;
                        if (currentParser == null) {
                            NavMessage.PARSER = new w_2(NavMessage.DEFAULT_INSTANCE);
                            return NavMessage.PARSER;
                        }
                        return currentParser;
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    static {
        (DEFAULT_INSTANCE = new NavMessage()).p$1();
        b0_2.aC.put(NavMessage.class, NavMessage.DEFAULT_INSTANCE);
    }

    public NavMessage() {

        final Object[] sharedArray = p1_2.d;
    }
}
