/*
 * Defines a settings message type on the b0_2 base with ten public fields. Two of them start
 * non-zero, pageSize at 12 and maxLength at 15, and the default instance carries those values too,
 * because the initializers run in its implicit constructor. bo returns, by runtime index, a q1_2
 * built with a ten-entry object array, fresh instances, a SettingsMessageBuilder, the default
 * instance or a w_2 cached on first use.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SettingsMessage extends b0_2 implements h1_2 {
    public MapDisplayConfig handler;
    public int sequence;
    public boolean enabled;
    public int pageSize = 12;
    public boolean ready;
    public int maxLength = 15;
    public boolean verbose;
    public LimitMessage options;
    public boolean cacheEnabled;
    public int retryCount;

    public static final SettingsMessage defaultInstance;

    private static volatile m1_2 parserCache;

    static {
        defaultInstance = new SettingsMessage();
        defaultInstance.p$1();
        b0_2.aC.put(SettingsMessage.class, defaultInstance);
    }

    // Dispatches the message runtime's operations by index.
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;

            case 2: {
                // Builds a ten-slot array and fills every slot before handing it to q1_2; tmp is
                // only an alias of the same array.
                Object[] objectsInfo = new Object[10];
                Object[] tmp = objectsInfo;
                tmp[0] = "";
                tmp[1] = "";
                tmp[2] = "";
                tmp[3] = "";
                tmp[4] = "";
                tmp[5] = "";
                tmp[6] = "";
                tmp[7] = "";
                tmp[8] = "";
                tmp[9] = "";
                return new q1_2(defaultInstance, "", objectsInfo);
            }
            case 3: {
                return new SettingsMessage();
            }

            case 4: {
                return new SettingsMessageBuilder(defaultInstance);
            }

            case 5: {
                return defaultInstance;
            }

            case 6: {
                // parserCache is volatile. The unlocked read serves callers after the first
                // creation, and the locked re-read keeps a single w_2 when threads race.
                m1_2 parser = parserCache;

                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = parserCache;

                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            parserCache = parser;
                        }
                    }
                }

                return parser;
            }
        }

        // Reached only by indexes with no case, for example 2, and throws NullPointerException.
        throw null;
    }
}
