/*
 * Defines a message type with four int fields and a shared default instance that the static block
 * creates and registers under its class. bo serves the framework with that instance, new
 * instances, a builder, a five-entry schema carrying an enum verifier, or a parser created once.
 * It has no builder class of its own and hands out a GenericMessageBuilder, the same class Record
 * uses.
 */
package app.config3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Header extends b0_2 implements h1_2 {
    public int flags;
    public int version;
    private static volatile m1_2 parser;
    private int bitFieldCache;
    public int size;
    public static final Header defaultInstance;

    static {
        // The instance goes into defaultInstance first, then into b0_2.aC, so both hold one
        // object.
        Header header = new Header();
        defaultInstance = header;
        header.p$1();
        b0_2.aC.put(Header.class, defaultInstance);
    }

    // Message dispatch: 0 initialized state, 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                // Always 1; the instance's fields are not consulted.
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", EnumValueVerifier.HEADER_VERIFIER, "", ""};
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new Header();
            case 4:
                // A GenericMessageBuilder wraps the Header default instance here.
                return new GenericMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Volatile double-checked creation: only one w_2 is built even if threads race on
                // the first call.
                m1_2 parser = Header.parser;
                if (parser == null) {
                    synchronized (Header.class) {
                        parser = Header.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            Header.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any code without a case, such as 2, throws a NullPointerException.
                throw null;
        }
    }
}
