/*
 * Defines a message with an int height and width, both 0 on a new instance, and registers its
 * default instance in b0_2.aC once the class loads. bo works like Preferences.bo, but it hands out
 * a LiteMessageProxy at index 5 and puts ValueChecker.CHECK_RANGE_0_7 into its q1_2 array.
 */
package app.settings3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Settings2 extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    
    public static final Settings2 defaultInstance = new Settings2();
    static {
        defaultInstance.p$1();
        b0_2.aC.put(Settings2.class, defaultInstance);
    }
    
    public int height;
    public int width;
    
    // Message runtime operations, selected by index.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // With no import naming another one, ValueChecker resolves to the class in this
                // settings3 package, not the one in app.route2.
                final Object[] objects = { "", "", ValueChecker.CHECK_RANGE_0_7 };
                Settings2 instance = Settings2.defaultInstance;
                return new q1_2(instance, "", objects);
            case 3:
                return new Settings2();
            case 4:
                return new LiteMessageProxy(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // A thread that finds the field null locks Settings2.class and checks again before
                // creating the w_2, so racing first calls share one parser.
                m1_2 parser = Settings2.parser;
                if (parser == null) {
                    synchronized (Settings2.class) {
                        parser = Settings2.parser;
                        if (parser == null) {
                            parser = (Settings2.parser = new w_2(Settings2.defaultInstance));
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                // Any index not handled above throws a NullPointerException through throw null.
                throw null;
        }
    }
}
