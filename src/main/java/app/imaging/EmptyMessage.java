/*
 * A message type with no fields: the static block builds one default instance, calls p$1 on it and
 * stores it in b0_2.aC under its class, and bo hands out that instance, new instances, a
 * SettingsBuilder or a lazily built w_2, chosen by an integer code.
 */
package app.imaging;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.messages2.SettingsBuilder;

public final class EmptyMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 parser = null;

    public EmptyMessage() {
        Object[] emptyArray = p1_2.d;
    }

    // Default instance of EmptyMessage
    public static final EmptyMessage defaultInstance;

    // Dispatches the generated-message operation selected by the code
    @Override
    public final Object bo(int methodToInvoke, b0_2 message) {
        // Subtracting one shifts the cases, so code 1 lands on case 0 and code 7 on case 6; code 2
        // and anything outside 1 to 7 reach the default and throw a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new SettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 localParser = parser;
                // A second read inside the lock keeps racing first callers from building two
                // parsers.
                if (localParser == null) {
                    synchronized (EmptyMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            parser = localParser = new w_2(defaultInstance);
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }

    // Initialize the default instance
    static {
        defaultInstance = new EmptyMessage();
        defaultInstance.p$1();
        b0_2.aC.put(defaultInstance.getClass(),
        	defaultInstance);
    }
}
