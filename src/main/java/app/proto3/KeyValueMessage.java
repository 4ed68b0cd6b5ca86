/*
 * Defines a message type with no fields, whose default instance is registered in b0_2.aC by the
 * static initializer after p$1 runs on it. bo answers requests by op code: a constant byte, a q1_2
 * with a null object array, a fresh instance, a SettingsBuilder over the default, the default
 * itself, or a lazily created w_2 parser that is shared after the first call.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class KeyValueMessage extends b0_2
        implements h1_2 {
    public static final KeyValueMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {
        DEFAULT_INSTANCE = new KeyValueMessage();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int op, b0_2 arg) {
        // op 1 maps to case 0 and op 7 maps to case 6. Op 2 and anything out of range go to the
        // throw below.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new KeyValueMessage();
            case 4:
                return new SettingsBuilder(KeyValueMessage.DEFAULT_INSTANCE);
            case 5:
                return KeyValueMessage.DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read before and after taking the
                // class lock, so only one w_2 is ever stored.
                m1_2 liteParser = KeyValueMessage.PARSER;
                if (liteParser == null) {
                    synchronized (KeyValueMessage.class) {
                        liteParser = KeyValueMessage.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(KeyValueMessage.DEFAULT_INSTANCE);
                            KeyValueMessage.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
        }
        // Throws NullPointerException for ops with no case.
        throw null;
    }
}
