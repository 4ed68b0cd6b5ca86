/*
 * Extendable log-entry extension message built on y_2 rather than b0_2. Its static initializer
 * registers the default instance in b0_2.aC, and bo supplies that instance, new Extensions, an
 * ExtensionsBuilder (whose g sets an extension value through A) or a parser created once.
 */
package protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

/** The extensions of a log entry (extendable: extensions.SessionExtensions.SESSION is one of them). */
public final class Extensions extends y_2 implements h1_2 {
    public static final Extensions DEFAULT;
    private static volatile m1_2 parser;


    static {
        Extensions defaultInstance = new Extensions();
        DEFAULT = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(Extensions.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Case numbers are method minus one, so method 4 returns a new empty Extensions, and
        // method 0 or 2 returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT, "", null);
            case 3:
                return new Extensions();
            case 4:
                return new ExtensionsBuilder(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                // The re-check inside the synchronized block covers a second thread that waited on
                // the lock while the first one stored the parser.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (Extensions.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(DEFAULT);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
