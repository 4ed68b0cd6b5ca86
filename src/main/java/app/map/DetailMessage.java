/*
 * Holds a flags int, a ConfigMessage, a Position, a SettingsConfig, a bg.o_2 and an s0 item, with
 * every generic operation reached through bo. bo chooses its action by methodToInvoke minus one
 * and caches both the initialized state and a single parser. The static initializer fixes the
 * default instance that q1_2, the builder and the parser are built from.
 */
package app.map;

import app.messages.Position;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages.ConfigMessage;
import navigation.messages2.SettingsConfig;

public final class DetailMessage extends b0_2 implements h1_2 {
    public static final DetailMessage defaultInstance;
    public int flags;
    public ConfigMessage label;
    /**
     * Each new instance starts with item pointing at the shared p1_2.e object rather than a fresh
     * one.
     */
    public s0 item = p1_2.e;
    public SettingsConfig position;
    /**
     * Starts at 2, meaning unset; the default branch replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = (byte) 2;
    public Position target;
    /** The current location (flags bit 1), as app.layer.NavigationReporter.sendRouteUpdate writes it. */
    public bg.o_2 location;
    private static volatile m1_2 parser = null;

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {
        switch (methodToInvoke - 1) {
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 2: {
                // Of this array's six entries, only the fifth is not a string: it is the
                // ConfigMessage class object.
                Object[] objArr = {"", "", "", "", ConfigMessage.class, ""};
                return new q1_2(defaultInstance, "", objArr);
            }
            case 3: {
                return new DetailMessage();
            }
            case 4: {
                return new WrapperBuilder(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                m1_2 currentParser = parser;
                // Fast path: once parser is set, callers return it without taking the lock.
                if (currentParser == null) {
                    synchronized (DetailMessage.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new w_2(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            }
            default: {
                // Reached for methodToInvoke 2 or anything outside 1 to 7; a non-null other
                // records 1, a null one records 0.
                this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    static {
        DetailMessage instance = new DetailMessage();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(DetailMessage.class, instance);
    }
}
