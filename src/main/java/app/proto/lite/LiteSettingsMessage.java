/*
 * Protobuf-lite message type that declares no fields; all its behaviour goes through the bo
 * dispatch method. The static block creates the shared default instance and registers it in
 * b0_2.aC under this class. bo then returns that instance, new instances, a builder, message info
 * or a lazily created shared parser.
 */
package app.proto.lite;

import app.map.SpeedLimitBuilder;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class LiteSettingsMessage extends y_2 {
    public static final LiteSettingsMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    private byte initialized;

    public LiteSettingsMessage() {
        // Starts at 2, a value the default branch never writes, since that branch stores only 0 or
        // 1.
        this.initialized = 2;
    }

    // Runtime dispatch: the selector picks the requested operation.
    @Override
    public final Object bo(final int methodToInvoke, final b0_2 argument) {
        // Selectors are 1-based: 1 reads the initialized byte, 3 gives message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser; 2 and any other value
        // fall to default.
        switch (methodToInvoke - 1) {
            case 0:
                return this.initialized;
            default:
                this.initialized = (byte) ((argument == null) ? 0 : 1);
                return null;
            case 2:
                return new q1_2(LiteSettingsMessage.DEFAULT_INSTANCE, "", null);
            case 3:
                return new LiteSettingsMessage();
            case 4:
                return new SpeedLimitBuilder(LiteSettingsMessage.DEFAULT_INSTANCE);
            case 5:
                return LiteSettingsMessage.DEFAULT_INSTANCE;
            case 6:
                m1_2 parser;
                // Double-checked locking on the volatile parser means one parser is built from the
                // default instance and shared by all later callers.
                if ((parser = LiteSettingsMessage.parser) == null) {
                    synchronized (LiteSettingsMessage.class) {
                        parser = LiteSettingsMessage.parser;
                        if (parser == null) {
                            parser = (LiteSettingsMessage.parser = new w_2(LiteSettingsMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
        }
    }

    static {
        DEFAULT_INSTANCE = new LiteSettingsMessage();
        LiteSettingsMessage.DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(LiteSettingsMessage.class, LiteSettingsMessage.DEFAULT_INSTANCE);
    }
}
