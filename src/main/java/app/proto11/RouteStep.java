/*
 * Message type with two ints and a boolean, all zero or false at first. bo turns a code into a
 * byte 1, a q1_2 over the default instance, a new RouteStep, a ProfileWrapper over the default
 * instance, the default instance, or a shared parser built on first request under the class lock.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteStep
    extends b0_2
    implements h1_2
{
    public int count;
    public int stepIndex;
    public boolean flagged;

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg0) {
        // Codes shift down by one: methodToInvoke 1 gives the byte 1, 4 a new RouteStep, 7 the
        // parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new RouteStep();
            case 4:
                return new ProfileWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the shared parser once, on first use.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RouteStep.class) {
                        // Second read inside the lock stops a racing thread from replacing a
                        // parser already stored.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes without a case, such as 2, throw NullPointerException through throw null.
                throw null;
        }
    }

    private volatile static m1_2 PARSER;
    public final static RouteStep DEFAULT_INSTANCE;

    static {
        RouteStep defaultInstance = new RouteStep();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        // The default instance is put into b0_2.aC keyed by RouteStep.class.
        b0_2.aC.put(RouteStep.class, defaultInstance);
    }
}
