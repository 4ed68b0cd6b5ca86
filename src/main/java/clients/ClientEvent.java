/*
 * Message for a session's client event, holding clientVersion, which is empty by default, and the
 * ids field, which starts as p1_2.e. bo answers each method code with one of these: a marker byte,
 * a q1_2 descriptor given no field array, a new message, a ClientEventBuilder, the shared DEFAULT,
 * or a parser created once from DEFAULT.
 */
package clients;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The client event a session logs: the client version (bit 0x40 of bitField0) and the ids of the session's resources. */
public final class ClientEvent extends b0_2 implements h1_2 {
    public static final ClientEvent DEFAULT;
    private static volatile m1_2 parser;
    public int bitField0;
    public String clientVersion = "";
    /**
     * Every new instance starts with the same p1_2.e object rather than one of its own.
     */
    public s0 ids = p1_2.e;

    static {
        ClientEvent defaultInstance = new ClientEvent();
        DEFAULT = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(ClientEvent.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Codes are 1-based: 1 returns the byte 1, 3 the descriptor, 4 a new message, 5 a builder,
        // 6 the default and 7 the parser; 2 and any other code return null rather than throwing.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT, "", null);
            case 3:
                return new ClientEvent();
            case 4:
                return new ClientEventBuilder(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                // The volatile field is read once into result, so the null check and the return
                // use the same reference; re-reading it under the class lock keeps racing threads
                // from creating two w_2 parsers.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (ClientEvent.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(DEFAULT);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
