/*
 * A small message made of a status int, an AccountExtras position and an extras field of type
 * j0_2. Its constructor sets extras to c0_2.e, so every instance, DEFAULT_INSTANCE included,
 * starts with that value. bo follows the shared selector layout and returns RouteMessageBuilder
 * instances for selector 5.
 */
package app.config3;

import app.account.AccountExtras;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PositionMessage extends b0_2 implements h1_2 {
    public static final PositionMessage DEFAULT_INSTANCE = new PositionMessage();
    private static volatile m1_2 PARSER;
    public j0_2 extras;
    public AccountExtras position;
    public int status;

    static {
        PositionMessage positionMessage = DEFAULT_INSTANCE;
        positionMessage.p$1();
        b0_2.aC.put(PositionMessage.class, positionMessage);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table has three entries and no class references or range checks.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PositionMessage();
            case 4:
                return new RouteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once under the class lock; later calls read the
                // volatile field without locking.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (PositionMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // Selector 2 and values outside 1 to 7 throw a NullPointerException here.
                throw null;
        }
    }

    public PositionMessage() {
        j0_2 emptyList = c0_2.e;
        this.extras = emptyList;
    }
}
