/*
 * Defines a message type of five booleans, two doubles and a flags field, with a shared default
 * instance that the static block creates and registers under its class. bo hands out that default
 * instance, fresh instances, a SettingsBuilder, an eight-entry schema or a parser built on first
 * use and reused afterwards. It is the only type here with a non-zero field default.
 */
package app.config3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Settings extends b0_2 implements h1_2 {
    public int flags;
    public double threshold;
    /**
     * The field initializer runs in every constructor call, so both the default instance and each
     * new Settings start with 0.98 rather than 0.0.
     */
    public double decayRate = 0.98;
    public boolean darkMode;
    public boolean vibrate;
    public boolean enabled;
    public static final Settings defaultInstance;
    public boolean autoUpdate;
    private static volatile m1_2 parser;
    public boolean notifications;

    static {
        // The object is stored in defaultInstance before it is registered, so the class lookup and
        // the field agree.
        Settings settings = new Settings();
        defaultInstance = settings;
        settings.p$1();
        b0_2.aC.put(Settings.class, defaultInstance);
    }

    // Message dispatch: 0 initialized state, 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                // Always 1; no field is examined.
                return (byte) 1;
            case 2:
                final Object[] objects = new Object[8];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                // Eight empty entries form the schema, which is rebuilt each time it is requested.
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new Settings();
            case 4:
                return new SettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Checked once without the lock and once inside it, so a single w_2 is created
                // even under concurrent first calls.
                m1_2 parser = Settings.parser;
                if (parser == null) {
                    synchronized (Settings.class) {
                        parser = Settings.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            Settings.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Other codes, method 2 included, throw a NullPointerException.
                throw null;
        }
    }
}
