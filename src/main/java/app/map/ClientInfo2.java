/*
 * Holds a flags int, a cg.TargetMessage and a SettingsConfig, and routes every generic operation
 * through bo, which picks an action from methodToInvoke minus one. The static initializer builds
 * the single default instance that bo returns, passes to the builder and uses for the lazily made
 * parser.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.SettingsConfig;

public final class ClientInfo2 extends b0_2 implements h1_2 {
    public static final ClientInfo2 defaultInstance;
    public int flags;
    private byte memoizedIsInitialized = (byte) 2;
    private static volatile m1_2 parser = null;
    public cg.TargetMessage target;
    public SettingsConfig position;

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {
        // Subtracting one maps methodToInvoke 1 to case 0 and 3 to 7 onto cases 2 to 6; 2 and any
        // other value drop past the switch.
        switch (methodToInvoke - 1) {
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 2: {
                return new q1_2(defaultInstance, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new ClientInfo2();
            }
            case 4: {
                return new SingleFieldBuilder(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                m1_2 currentParser = parser;
                if (currentParser == null) {
                    // Rechecking under the class lock means only one w_2 is ever stored, even when
                    // threads race here.
                    synchronized (ClientInfo2.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new w_2(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            }
        }
        // Example: methodToInvoke 2 with a null other stores 0, so a later call with 1 returns 0
        // rather than the starting 2.
        this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
        return null;
    }

    static {
        ClientInfo2 instance = new ClientInfo2();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(ClientInfo2.class, instance);
    }
}
