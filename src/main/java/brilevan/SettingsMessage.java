/*
 * Uses the same numbered dispatch as ConfigMessage but keeps no initialization state, so request 1
 * always answers the constant byte 1. Its q1_2 is built from the default instance with two
 * empty-string entries instead of a descriptor.
 */
package brilevan;

import app.config3.GenericMessageBuilder;
import app.proto.core3.LabelMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SettingsMessage extends b0_2 implements h1_2 {

    public static final SettingsMessage DEFAULT_INSTANCE;

    /**
     * This field is public, so any caller may read or replace it directly.
     */
    public LabelMessage data;

    private int bitField;
    private static volatile m1_2 PARSER;

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        // p$1 runs before registration, so the instance goes into b0_2.aC only after that call
        // returns.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public SettingsMessage() {
        u2_2 emptyValue = v2_2.b;
    }

    @Override
    public final Object bo(
            int methodToInvoke, b0_2 p) {
        // Request numbers are offset by 1. bo(1, p) hits case 0 and returns 1 whatever p is, while
        // bo(7, p) hits case 6.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";

                return new q1_2(SettingsMessage.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new GenericMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
            case 5:
                return SettingsMessage.DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local. The synchronized re-check lets only
                // one w_2 be stored, even when first calls happen at the same time.
                m1_2 parserCopy = SettingsMessage.PARSER;
                if (parserCopy == null) {
                    synchronized (SettingsMessage.class) {
                        parserCopy = SettingsMessage.PARSER;
                        if (parserCopy == null) {
                            parserCopy = new w_2(SettingsMessage.DEFAULT_INSTANCE);
                            SettingsMessage.PARSER = parserCopy;
                        }
                    }
                }
                return parserCopy;
            default:
                // Any request outside 1 and 3 to 7, such as 2, ends here, because throwing null
                // raises a NullPointerException.
                throw null;
        }
    }


}
