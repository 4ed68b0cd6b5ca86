/*
 * Holds a private count, an ItemMessage and a SettingsConfig, and routes all generic operations
 * through bo, which switches on methodToInvoke minus one. Each instance memoizes an initialized
 * byte, while the class shares one default instance and a parser created on first request.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.SettingsConfig;

public final class ResultMessage extends b0_2 implements h1_2 {
    public static final ResultMessage defaultInstance;
    private int count;
    private ItemMessage item;
    private byte memoizedIsInitialized = (byte) 2;
    private SettingsConfig position;
    private static volatile m1_2 parser = null;

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {
        switch (methodToInvoke - 1) {
            // Case 0 answers methodToInvoke 1 with the memoized byte, which stays 2 until the
            // default branch runs.
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 2: {
                // Three entries accompany the default instance into a new q1_2 on every call.
                Object[] objArr = {"", "", ""};
                return new q1_2(defaultInstance, "", objArr);
            }
            case 3: {
                return new ResultMessage();
            }
            case 4: {
                return new ad.GenericBuilder(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                m1_2 currentParser = parser;
                if (currentParser == null) {
                    synchronized (ResultMessage.class) {
                        currentParser = parser;
                        // The second check under the lock keeps concurrent first callers from
                        // storing two w_2 objects.
                        if (currentParser == null) {
                            currentParser = new w_2(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            }
            default: {
                // methodToInvoke 2 or any value outside 1 to 7 lands here: a null other gives 0,
                // anything else gives 1.
                this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    static {
        ResultMessage instance = new ResultMessage();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(ResultMessage.class, instance);
    }
}
