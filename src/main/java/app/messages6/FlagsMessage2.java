/*
 * Defines a message type with an int count and a boolean enabled, served through bo by request
 * number. The requests give a q1_2 description, new instances, an EntryBuilder around the default
 * instance, the default itself, or a shared parser. The static block creates the default instance
 * and registers it in b0_2.aC when the class loads.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagsMessage2 extends b0_2 implements h1_2 {
    /**
     * Starts at 0 in each new instance; enabled starts at false.
     */
    public int count;
    public static final FlagsMessage2 DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public boolean enabled;

    @Override
    public final Object bo(int methodToInvoke, b0_2 extensionRegistryLite) {
        // The request minus one selects the case: 3 gives the q1_2, 5 an EntryBuilder, 6
        // DEFAULT_INSTANCE. Request 2 or an unlisted value throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The q1_2 gets a two-entry array here, where the field-less types pass null.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new FlagsMessage2();
            case 4:
                return new EntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, shared by all instances.
                m1_2 temp = FlagsMessage2.parser;
                if (temp == null) {
                    synchronized (FlagsMessage2.class) {
                        temp = FlagsMessage2.parser;
                        // The second null check inside the lock keeps concurrent first calls from
                        // building two parsers.
                        if (temp == null) {
                            temp = new w_2(FlagsMessage2.DEFAULT_INSTANCE);
                            FlagsMessage2.parser = temp;
                        }
                    }
                }
                return temp;
            default:
                throw null;
        }
    }

    static {
        FlagsMessage2 flagsMsg = new FlagsMessage2();
        DEFAULT_INSTANCE = flagsMsg;
        flagsMsg.p$1();
        b0_2.aC.put(FlagsMessage2.class, flagsMsg);
    }
}
