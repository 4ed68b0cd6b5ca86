/*
 * Message type with a required flag, an int status and a value typed only as Object. bo answers
 * one-based request codes, returning a CountBuilder for the builder request and a lazily created
 * parser. The info array refers to TripSettings and EmptyMessage by class, and the default
 * instance is registered in b0_2.aC at class load.
 */
package app.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Step2 extends b0_2 implements h1_2 {
    public static final Step2 defaultInstance;
    private static volatile m1_2 parser = null;
    public boolean required;
    public int status;
    public Object value;
    static {
        Step2 settings = new Step2();
        defaultInstance = settings;
        settings.p$1();
        b0_2.aC.put(Step2.class, settings);
    }

    public Step2() {
        // Sets status to 0, the same value Java gives an int field by default.
        this.status = 0;
        Object[] array = p1_2.d;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 maybeArg) {
        // Example: methodToInvoke 6 becomes case 5 and returns the single default instance built
        // in the static block.
        switch (methodToInvoke - 1) {
            case 3: // new mutable instance
                return new Step2();
            case 0: // initialized
                return (byte) 1;
            case 4: // builder
                return new CountBuilder(defaultInstance);
            case 5: // default instance
                return defaultInstance;
            case 6: // parser
                // The re-check inside the synchronized block keeps one parser when two threads
                // race past the first null test.
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (Step2.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 2: // message info
                // Five info entries, with TripSettings.class and EmptyMessage.class the only class
                // references.
                return new q1_2(defaultInstance, "", new Object[]{"", "", TripSettings.class, "", EmptyMessage.class});
            default:
                throw null;
        }
    }
}
