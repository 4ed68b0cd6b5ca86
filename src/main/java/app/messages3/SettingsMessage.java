/*
 * Generated-style message holding an int version and a Waypoint payload. Its static block creates
 * the default instance, calls p$1 on it, registers it in b0_2.aC, and builds a descriptor from
 * ToggleState's default instance with the number 525000003 and k2_2.MESSAGE. bo dispatches generic
 * operations by op code in the same layout as ListMessage.
 */
package app.messages3;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.messages2.SettingsBuilder;

import app.protos.ToggleState;

import app.messages5.Waypoint;

public final class SettingsMessage extends b0_2 implements h1_2 {
    public static final SettingsMessage DEFAULT_INSTANCE;
    public static final a0_2 descriptor;
    private static volatile m1_2 parser;
    /**
     * Starts at 2, which the default branch never writes, so it shows that no flag has been stored
     * yet.
     */
    private byte memoizedIsInitialized = 2;
    public int version;

    public Waypoint payload;

    static {
        SettingsMessage toggleMessage = new SettingsMessage();
        DEFAULT_INSTANCE = toggleMessage;
        toggleMessage.p$1();
        b0_2.aC.put(SettingsMessage.class, toggleMessage);
        descriptor = b0_2.C(ToggleState.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 525000003, k2_2.MESSAGE);
    }

    // op selects the generated-message operation; any unlisted op stores the initialized flag
    @Override
    public final Object bo(int op, b0_2 arg1) {
        // Ops 1, 3, 4, 5, 6 and 7 return the flag, schema info, a new message, a builder, the
        // default instance and the parser. Any other op stores whether arg1 was non-null.
        switch (op - 1) {
            case 0:
                // The flag is boxed to Byte explicitly here, while ListMessage relies on
                // autoboxing; callers get the same type either way.
                return Byte.valueOf(memoizedIsInitialized);

            default:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;

            case 2:
                // The schema info lists no message class, unlike ListMessage.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});

            case 3:
                return new SettingsMessage();

            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // The parser is created lazily once under the class lock, and the volatile field
                // publishes it to other threads.
                m1_2 parserCopy = parser;
                if (parserCopy == null) {
                    synchronized (SettingsMessage.class) {
                        parserCopy = parser;
                        if (parserCopy == null) {
                            parserCopy = new w_2(DEFAULT_INSTANCE);
                            parser = parserCopy;
                        }
                    }
                }
                return parserCopy;

        }
    }
}
