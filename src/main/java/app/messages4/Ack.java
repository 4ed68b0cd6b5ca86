/*
 * Ack is a message type with no fields beyond a one-byte flag, built around one default instance
 * created when the class loads. All work goes through bo, which picks an action from type minus
 * one. The actions are: report or set the flag, build a q1_2 from the default instance, make a new
 * Ack or AckBuilder, return the default instance, or lazily create one shared w_2 parser. The
 * static block must finish before bo is useful, since most cases read defaultInstance.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class Ack extends y_2 {
    private static volatile m1_2 parser;
    /**
     * Starts at 2 on every new instance; the default branch of bo overwrites it with 0 or 1, and
     * case 0 returns whatever it holds.
     */
    private byte memoizedIsInitialized = 2;

    public static final Ack defaultInstance;

    @Override
    public final Object bo(int type, b0_2 arg) {
        // Codes shift down by one, so type 1 reaches case 0 while type 2, like any code without a
        // case, lands in default.
        int method = type - 1;
        switch (method) {
            case 0:
                return this.memoizedIsInitialized;
            case 2: {
                return new q1_2(defaultInstance, "", null);
            }
            case 3:
                return new Ack();
            case 4:
                return new AckBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser = this.parser;
                // The volatile read skips the lock once a parser exists; the second read inside
                // the lock stops two racing threads from each building a w_2.
                if (parser == null) {
                    synchronized (Ack.class) {
                        parser = this.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            this.parser = parser;
                        } else {
                            return parser;
                        }
                    }
                }
                return parser;
            default:
                // A null arg stores 0 and any other arg stores 1; the call itself always returns
                // null.
                if (arg == null) {
                    this.memoizedIsInitialized = 0;
                } else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
        }
    }

    static {
        Ack instance = new Ack();
        defaultInstance = instance;
        instance.p$1();
        // Runs after p$1, so the instance placed in b0_2.aC under Ack.class has already been
        // through that step.
        b0_2.aC.put(Ack.class, defaultInstance);
    }
}
