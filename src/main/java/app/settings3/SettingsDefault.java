/*
 * Defines a message type with no fields of its own, keeping one default instance that is run
 * through p$1 and stored in b0_2.aC when the class loads. bo returns a fixed byte 1, a q1_2 built
 * with a null array, a new instance, an ExtensionWrapper, the default instance, or a parser made
 * once under the class lock.
 */
package app.settings3;

import app.common.ExtensionWrapper;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SettingsDefault extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    
    public static final SettingsDefault defaultInstance = new SettingsDefault();
    static {
        defaultInstance.p$1();
        b0_2.aC.put(SettingsDefault.class, defaultInstance);
    }
    
    // Message runtime operations, selected by index.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the other types here, it passes no element array at all, so the third
                // argument is null.
                final Object[] objects = null;
                SettingsDefault instance = SettingsDefault.defaultInstance;
                return new q1_2(instance, "", objects);
            case 3:
                return new SettingsDefault();
            case 4:
                return new ExtensionWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser = SettingsDefault.parser;
                // The locked re-check on SettingsDefault.class keeps two first callers from each
                // building and storing a w_2.
                if (parser == null) {
                    synchronized (SettingsDefault.class) {
                        parser = SettingsDefault.parser;
                        if (parser == null) {
                            parser = (SettingsDefault.parser = new w_2(SettingsDefault.defaultInstance));
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                // Other indexes, including 2, throw a NullPointerException.
                throw null;
        }
    }
}
