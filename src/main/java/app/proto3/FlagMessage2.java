/*
 * Defines a message type holding one boolean plus a private bitField0_, with bo answering numbered
 * requests: a constant byte, a q1_2 built from the default instance and a two-entry array, a new
 * instance, a SettingsBuilder around the default, the default itself, or a shared parser created
 * on first use. The static block prepares DEFAULT_INSTANCE and registers it in b0_2.aC under this
 * class.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagMessage2 extends b0_2
        implements h1_2 {
    private int bitField0_;
    /**
     * Public and read or written directly; false in a fresh instance and in DEFAULT_INSTANCE.
     */
    public boolean enabled;
    public static final FlagMessage2 DEFAULT_INSTANCE = new FlagMessage2();
    private static volatile m1_2 PARSER;

    @Override
    public final Object bo(int method, b0_2 arg) {
        Object message;
        // Requests are numbered from 1, so bo(1, x) hits case 0 and bo(7, x) hits case 6; bo(2, x)
        // and any unlisted number throw NullPointerException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Two entries, as many as the instance fields declared above; both are empty
                // strings.
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                message = new q1_2(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                message = new FlagMessage2();
                break;
            case 4:
                // The SettingsBuilder wraps DEFAULT_INSTANCE regardless of the receiver.
                message = new SettingsBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                message = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                m1_2 result = PARSER;
                if (result == null) {
                    Class type = FlagMessage2.class;
                    synchronized (type) {
                        // Reading PARSER again under the lock keeps a second thread from replacing
                        // a parser the first has just stored.
                        result = PARSER;
                        if (result == null) {
                            result = new w_2(DEFAULT_INSTANCE);
                            // Because PARSER is volatile, the stored parser is seen complete by
                            // threads skipping the lock.
                            PARSER = result;
                        }
                    }
                }
                message = result;
                break;
            default:
                throw new NullPointerException();
        }
        return message;
    }

    static {
        // The block sits before the constructor in the source, but DEFAULT_INSTANCE has already
        // been created by its initializer above, so it is ready to prepare and register.
        FlagMessage2 flagMessage2 = DEFAULT_INSTANCE;
        flagMessage2.p$1();
        b0_2.aC.put(FlagMessage2.class, flagMessage2);
    }

    public FlagMessage2() {
    }
}
