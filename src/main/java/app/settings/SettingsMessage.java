/*
 * Defines a message type with one shared default instance, a nested Builder and a parser created
 * on first request. The bo method answers each method number with one of these objects or with a
 * fixed value.
 */
package app.settings;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The settings sub-message of app.proto13.MapConfigMessage (field settings); the tree reads no fields of it. app.settings.Settings is another concept (the settings store app/dispatch2/TaskDispatcher reads), hence the distinct name. */
public final class SettingsMessage extends b0_2 implements h1_2 {
    public static final SettingsMessage defaultInstance = new SettingsMessage();
    private static volatile m1_2 parser;

    static {
        // The static block follows the field initializer, so defaultInstance already exists when
        // p$1 is called on it and when it is put into b0_2.aC under this class.
        defaultInstance.p$1();
        b0_2.aC.put(SettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Cases are chosen by method minus one. Method 1 gives byte 1, 3 a q1_2 over the default
        // instance with an empty string and null, 4 a new instance, 5 a new Builder, 6 the default
        // instance and 7 the parser. Method 2 and every other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new SettingsMessage();
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field means concurrent first callers
                // create at most one w_2, and later calls skip the lock.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (SettingsMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    /** Builder of {@link SettingsMessage}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
