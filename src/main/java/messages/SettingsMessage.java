/*
 * Defines a message type whose bo method answers numbered requests from its b0_2 base class.
 * Depending on the code it returns a new instance, the shared default, a wrapper over that
 * default, or a lazily built parser. The static block builds the default once and registers it
 * under this class in b0_2.aC. It then builds the descriptor from that default and
 * StorageMessage's default.
 */
package messages;

import app.storage.StorageMessage;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SettingsMessage
        extends b0_2
        implements h1_2 {

    public static final SettingsMessage defaultInstance;
    private static volatile m1_2 parser;

    public int width;
    public int height;

    public static final a0_2 descriptor;

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // Codes are shifted down by one: code 4 reaches case 3 and returns a new empty message.
        // Code 2, like any code outside 1 and 3 to 7, falls through to the throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                return new q1_2(
                        defaultInstance,
                        "",
                        objects);
            }
            case 3:
                return new SettingsMessage();
            case 4:
                return new ProtoMessageWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                m1_2 current = parser;
                if (current == null) {
                    synchronized (SettingsMessage.class) {
                        // The field is re-read under the class lock so that two racing threads
                        // build only one parser. The field is volatile, so the unlocked read sees
                        // a fully built parser.
                        current = parser;
                        if (current == null) {
                            current = new w_2(defaultInstance);
                            parser = current;
                        }
                    }
                }
                return current;
            }
        }

        // throw null raises a NullPointerException.
        throw null;
    }

    static {
        defaultInstance = new SettingsMessage();
        defaultInstance.p$1();

        b0_2.aC.put(SettingsMessage.class, defaultInstance);

        descriptor = b0_2.C(
                StorageMessage.DEFAULT_INSTANCE,
                defaultInstance,
                defaultInstance,
                null,
                525000027,
                k2_2.MESSAGE);
    }
}
