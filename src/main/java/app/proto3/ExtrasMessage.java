/*
 * Gives ExtrasMessage a shared DEFAULT_INSTANCE, prepared by p$1 and registered in b0_2.aC at
 * class load. Each instance carries its own unknownFields reference. bo switches on an integer
 * code to return a Byte, a q1_2 built with StringMapDefaults.DEFAULT_ENTRY, a fresh ExtrasMessage,
 * a LegacyRequest, the default, or a parser built once.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ExtrasMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final ExtrasMessage DEFAULT_INSTANCE = new ExtrasMessage();
    /**
     * Each instance starts with whatever e1_2.b holds when it is constructed, DEFAULT_INSTANCE
     * included.
     */
    private e1_2 unknownFields = e1_2.b;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ExtrasMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // DEFAULT_ENTRY is passed by reference, so every case-2 result shares the one
                // entry built in StringMapDefaults' static block.
                Object[] objects = new Object[]{"", StringMapDefaults.DEFAULT_ENTRY};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ExtrasMessage();
            case 4:
                return new LegacyRequest(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ExtrasMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for methodToInvoke 2 and for any code outside 1 to 7; throw null raises
                // NullPointerException.
                throw null;
        }
    }
}
