/*
 * Message with three int counts, two String fields and an initialized byte that bo both reports
 * and updates. bo returns the byte for id 1, a new instance, a q1_2 with a five-element array, a
 * MixedFieldBuilder, the default instance or a lazily cached w_2 parser; for any other id it
 * stores a new flag.
 */
package app.valtetec;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MixedFieldMessage
        extends b0_2
        implements h1_2 {
    public static final MixedFieldMessage defaultInstance = new MixedFieldMessage();
    private static volatile m1_2 parser = null;
    /**
     * Starts at 2, which differs from the 0 and 1 that bo writes later, so id 1 reports 2 until a
     * flag has been stored.
     */
    private byte initialized = 2;
    public int firstCount;
    public String subtitle = "";
    public int secondCount;
    public String title = "";
    public int thirdCount;

    @Override
    public final Object bo(int methodId, b0_2 argument) {
        // Unlike the other message types here, unlisted ids do not throw: methodId 2 or 8, for
        // example, leaves the switch and reaches the flag update below.
        switch (methodId - 1) {
            case 0:
                return initialized;
            case 3:
                return new MixedFieldMessage();
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new q1_2(defaultInstance, "", objects);
            }
            case 4:
                return new MixedFieldBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                // Lazily creates the shared parser (double-checked locking).
                m1_2 current = parser;
                if (current == null)
                    synchronized (MixedFieldMessage.class) {
                        current = parser;
                        if (current == null) {
                            current = new w_2(defaultInstance);
                            parser = current;
                        }
                    }
                return current;
            }
        }
        // Any other id records whether the message counts as initialized.
        initialized = argument == null ? (byte) 0 : (byte) 1;
        return null;
    }

    static {
        defaultInstance.p$1();
        b0_2.aC.put(MixedFieldMessage.class, defaultInstance);
    }
}
