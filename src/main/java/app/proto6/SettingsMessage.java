/*
 * Protobuf message type with a bits field, a mode field that starts as e1_2.b and a RouteStep
 * field, all driven through the bo dispatch method. The static block registers a shared default
 * instance in b0_2.aC. bo builds message info whose last object is the map-entry metadata from
 * Descriptors. It also returns new instances, a GenericMessageBuilder, the default instance and a
 * lazily created parser.
 */
package app.proto6;

import app.config3.GenericMessageBuilder;
import app.proto10.RouteStep;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SettingsMessage extends b0_2 implements h1_2 {
    public static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    private byte initialized;
    private int bits;
    private e1_2 mode;
    private RouteStep settings;

    public SettingsMessage() {
        this.mode = e1_2.b;
        // Starts at 2, distinct from the 0 or 1 that the default branch of bo writes.
        this.initialized = 2;
        Object[] emptyArray = p1_2.d;
    }

    // Runtime dispatch: the selector picks the requested operation.
    @Override
    public final Object bo(final int methodToInvoke, final b0_2 argument) {
        // Same 1-based selector layout as LiteSettingsMessage: 1 reads the initialized byte, 3
        // gives info, 4 an instance, 5 a builder, 6 the default and 7 the parser; 2 and any other
        // value fall to default.
        switch (methodToInvoke - 1) {
            case 0:
                return this.initialized;
            default:
                this.initialized = (byte) ((argument == null) ? 0 : 1);
                return null;
            case 2:
                // The map-entry descriptor sits last in the object array handed to q1_2 together
                // with the default instance.
                final Object[] fields = {"", "", "", Descriptors.fieldInfo};
                final SettingsMessage defaultInstance = SettingsMessage.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", fields);
            case 3:
                return new SettingsMessage();
            case 4:
                return new GenericMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
            case 5:
                return SettingsMessage.DEFAULT_INSTANCE;
            case 6:
                m1_2 parser;
                // Double-checked locking on the volatile field builds one shared parser from the
                // default instance, created on the first request.
                if ((parser = SettingsMessage.parser) == null) {
                    synchronized (SettingsMessage.class) {
                        parser = SettingsMessage.parser;
                        if (parser == null) {
                            parser = (SettingsMessage.parser = new w_2(SettingsMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
        }
    }

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        SettingsMessage.DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(SettingsMessage.class, SettingsMessage.DEFAULT_INSTANCE);
    }
}
