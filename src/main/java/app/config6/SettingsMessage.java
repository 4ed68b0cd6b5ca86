/*
 * Defines a message type extending y_2 that holds numbers, a flag, a double, StateMessage and
 * StatusMessage sub-messages, a v2_2 data field and a defaulted long. Unlike the simple message
 * types, it keeps an initialized byte that id 1 reports and that the default branch of bo
 * rewrites. Loading the class builds and registers the default instance. NEW_BUILDER wraps that
 * instance in WrappedMessage, and the parser slot is created once under the class lock.
 */
package app.config6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

// -------------------------------------------------------------
// SettingsMessage
// -------------------------------------------------------------
public final class SettingsMessage extends y_2 {
    public static final SettingsMessage defaultInstance = new SettingsMessage();
    private static volatile m1_2 parser;
    public int intValue;
    public long longValue;
    public long secondLongValue;
    public int secondIntValue;
    public boolean boolValue;
    public double doubleValue;
    /**
     * state and status start null on every new instance and point to the message types defined
     * alongside this one.
     */
    public StateMessage state;
    public StatusMessage status;
    private EmptyMessage empty;
    /**
     * 2 marks an instance whose default branch has not run yet; the default branch only ever
     * writes 0 or 1.
     */
    private byte initialized = 2;
    public v2_2 data;
    public long thirdLongValue;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(SettingsMessage.class, defaultInstance);
    }

    /**
     * Runs for defaultInstance and for every NEW_MUTABLE result, so each one starts with data at
     * v2_2.b and thirdLongValue at 180000.
     */
    public SettingsMessage() {
        Object[] objects = p1_2.d;
        this.data = v2_2.b;
        this.thirdLongValue = 180000L; // 0x2BF20
        int[] ints = c0_2.d;
    }

    @Override
    public final Object bo(int methodId, b0_2 arg) {
        switch (methodId - 1) {
            case 0 -> { // IS_INITIALIZED
                // For example, a fresh instance returns 2. After bo(7, null) it returns 0, and
                // after a call with a non-null arg it returns 1.
                return this.initialized;
            }
            case 2 -> { // BUILD_DESCRIPTOR
                Object[] objects = {
                        "", "", "", "", "",
                        "", "", "", "", ""
                };
                return new q1_2(defaultInstance, "", objects);
            }
            case 3 -> { // NEW_MUTABLE
                return new SettingsMessage();
            }
            case 4 -> { // NEW_BUILDER
                // Pairs this y_2 message with WrappedMessage, an x_2 wrapper, and always passes
                // the shared default.
                return new WrappedMessage(defaultInstance);
            }
            case 5 -> { // GET_DEFAULT
                return defaultInstance;
            }
            case 6 -> { // GET_PARSER
                // The double-checked read avoids locking after the first creation while still
                // creating only one parser.
                m1_2 liteParser = SettingsMessage.parser;
                if (liteParser == null) {
                    synchronized (SettingsMessage.class) {
                        liteParser = SettingsMessage.parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            SettingsMessage.parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            default -> { // SET_INITIALIZED
                // Reached by every id without a case, including 2 and anything above 7. A null arg
                // stores 0, any other arg stores 1. Calling it on defaultInstance changes what id
                // 1 reports for the object every GET_DEFAULT caller shares.
                this.initialized = (arg == null) ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
