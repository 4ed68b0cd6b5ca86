/*
 * Answers numbered requests through its single dispatch method, bo. It can report or record a
 * cached initialization byte, build a q1_2 from the shared default instance and
 * FieldDescriptors.DESCRIPTOR, make new instances and GenericMessageBuilder builders, return the
 * default instance, or hand out one parser created on first demand. The static block must finish
 * first, because every branch except the first and the default reads DEFAULT_INSTANCE.
 */
package brilevan;

import app.config3.GenericMessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConfigMessage extends b0_2 implements h1_2 {

    public static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Stays null until bo is first called with 7. It is volatile so that a thread which sees it
     * non-null also sees the finished w_2.
     */
    private static volatile m1_2 PARSER;

    private e1_2 unknownFields;
    /**
     * Starts at 2. The default branch of bo overwrites it with 0 or 1, and bo(1, ...) reports
     * whatever is stored.
     */
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        DEFAULT_INSTANCE.p$1();
        // Registers the instance in the shared b0_2.aC map under this class, after p$1 has run on
        // it.
        b0_2.aC.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage() {
        unknownFields = e1_2.b;
        memoizedIsInitialized = 2;
        int[] emptyInts = c0_2.d;
        Object[] emptyObjects = p1_2.d;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 p) {
        // Subtracting 1 sends request 1 to case 0 and requests 3 to 7 to cases 2 to 6. Request 2,
        // and any value not listed, falls to default.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = FieldDescriptors.DESCRIPTOR;

                return new q1_2(ConfigMessage.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new GenericMessageBuilder(ConfigMessage.DEFAULT_INSTANCE);
            case 5:
                return ConfigMessage.DEFAULT_INSTANCE;
            case 6:
                // The unlocked read is the fast path. The locked re-read stops two threads from
                // each building a w_2.
                m1_2 parserCopy = ConfigMessage.PARSER;
                if (parserCopy == null) {
                    synchronized (ConfigMessage.class) {
                        parserCopy = ConfigMessage.PARSER;
                        if (parserCopy == null) {
                            parserCopy = new w_2(ConfigMessage.DEFAULT_INSTANCE);
                            ConfigMessage.PARSER = parserCopy;
                        }
                    }
                }
                return parserCopy;
            default:
                // Records 1 when p is non-null and 0 when it is null, then returns null; for
                // example, bo(2, null) stores 0.
                byte b;
                if (p == null) {
                    b = 0;
                } else {
                    b = 1;
                }
                memoizedIsInitialized = b;
                return null;
        }
    }


}
