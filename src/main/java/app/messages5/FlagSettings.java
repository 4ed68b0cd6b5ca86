/*
 * Holds a version number and an enabled flag, and answers calls to bo through one switch keyed by
 * method code. A shared defaultInstance, made and registered once in the static block, backs the
 * q1_2, builder and parser that bo hands out. There is no initialized byte here, so code 1 always
 * yields 1.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagSettings extends b0_2 implements h1_2 {
    public FlagSettings() {
        int[] defaultInstance = c0_2.d;
    }

    public static final FlagSettings defaultInstance;
    public int version;
    public boolean enabled;

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Codes are shifted down by one, so bo(5, x) hits case 4 and returns a RecordBuilder
        // around defaultInstance, while a code with no case, such as 2, reaches throw null and
        // raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new FlagSettings();
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", ""});
            case 4:
                return new RecordBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser;
                parser = FlagSettings.parser;
                if (parser == null) {
                    synchronized (FlagSettings.class) {
                        parser = FlagSettings.parser;
                        if (parser == null) {
                            FlagSettings.parser = (parser = new w_2(defaultInstance));
                        }
                    }
                }
                return parser;
        }
        throw null;
    }

    private static volatile m1_2 parser;

    static {
        defaultInstance = new FlagSettings();
        defaultInstance.p$1();
        b0_2.aC.put(FlagSettings.class, defaultInstance);
    }
}
