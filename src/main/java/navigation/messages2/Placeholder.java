/*
 * Placeholder has no instance fields of its own. Its bo hands out the shared default instance, a
 * lazily made w_2 parser, a fresh Placeholder, a ReportingSettingsBuilder, or a q1_2 built from
 * the default instance with a null third argument. The static block creates defaultInstance, calls
 * p$1 on it and stores it in b0_2.aC under Placeholder.class.
 */
package navigation.messages2;

import app.config7.ReportingSettingsBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Placeholder
extends b0_2
implements h1_2 {
    /**
     * Stays null until the first bo call with index 6; every later call returns that same object.
     */
    private static volatile m1_2 parser;
    public static final Placeholder defaultInstance;

    public Placeholder() {
        // Reads a shared library constant; the value is not used.
        Object[] emptyArray = p1_2.d;
    }

    // Dispatches on the operation index (n - 1); unknown indices throw.
    @Override
    public final Object bo(int n, b0_2 generatedMessage) {
        switch (n - 1) {
            case 6: {
                m1_2 currentParser = Placeholder.parser;
                if (currentParser != null) return currentParser;
                Class<Placeholder> clazz = Placeholder.class;
                synchronized (clazz) {
                    currentParser = Placeholder.parser;
                    if (currentParser == null) {
                        currentParser = new w_2(Placeholder.defaultInstance);
                        Placeholder.parser = currentParser;
                    }
                }
                return currentParser;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                // ReportingSettingsBuilder is also returned by RouteEndpoints, RouteStep and
                // Waypoint, each passing its own default instance.
                return new ReportingSettingsBuilder(defaultInstance);
            }
            case 3: {
                return new Placeholder();
            }
            case 2: {
                Placeholder instance = defaultInstance;
                // Unlike the other messages here, no object array is built, and q1_2 receives null
                // as its third argument.
                return new q1_2(instance, "", null);
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        defaultInstance = new Placeholder();
        defaultInstance.p$1();
        b0_2.aC.put(Placeholder.class, defaultInstance);
    }
}
