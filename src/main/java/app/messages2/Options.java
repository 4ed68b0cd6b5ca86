/*
 * Message type holding two collection fields, options and values, plus a static registry that
 * turns an int number into a ConnectorType. Its bo method answers the same one-based request codes
 * as its siblings, with a lazily built parser and a default instance registered in b0_2.aC at
 * class load. The constructor gives both collections shared starting values so they begin
 * non-null.
 */
package app.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.k0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Options extends b0_2 implements h1_2 {
    public static final Options defaultInstance;
    /**
     * Lambda over an int number; assigned in the static block before the default instance is
     * created.
     */
    public static final k0_2 registry;
    private static volatile m1_2 parser = null;
    public j0_2 options;
    public s0 values;
    static {
        // For a number forNumber does not recognize it returns null and requireNonNullElse
        // substitutes UNRECOGNIZED, so a lookup never yields null.
        registry = number -> java.util.Objects.requireNonNullElse(charging.ConnectorType.forNumber(number), charging.ConnectorType.UNRECOGNIZED); // as app.shape.NavigationHelpers.a(int)
        Options settings = new Options();
        defaultInstance = settings;
        settings.p$1();
        b0_2.aC.put(Options.class, settings);
    }

    /**
     * Both fields start as shared static values from p1_2 and c0_2 instead of null.
     */
    public Options() {
        this.values = p1_2.e;
        this.options = c0_2.e;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 maybeArg) {
        // Example: methodToInvoke 5 becomes case 4 and returns a SettingsBuilder around the
        // default instance.
        switch (methodToInvoke - 1) {
            case 3: // new mutable instance
                return new Options();
            case 0: // initialized
                return (byte) 1;
            case 4: // builder
                return new SettingsBuilder(defaultInstance);
            case 5: // default instance
                return defaultInstance;
            case 6: // parser
                // The volatile read lets callers skip the lock after the first parser exists; the
                // inner re-check stops a second w_2 from replacing it.
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (Options.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 2: // message info
                // Two info entries, one slot per collection field.
                return new q1_2(defaultInstance, "", new Object[]{"", ""});
            default:
                throw null;
        }
    }
}
