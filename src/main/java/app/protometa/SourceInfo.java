/*
 * Defines a lite message with one string field and a bits word, plus the numbered operations the
 * runtime calls through bo. The default instance comes from the field initializer, then the static
 * block calls p$1 on it and registers it in b0_2.aC. A parser is built once, on first demand.
 */
package app.protometa;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The source of an incident report: the name shown on its card when there is no vote line (IncidentCardModel reads it from the incident's packed metadata). */
public final class SourceInfo extends b0_2 implements h1_2 {
    /**
     * Field initializers run in source order before the static block, so defaultInstance is
     * already set when p$1 and the registration run.
     */
    public static final SourceInfo defaultInstance = new SourceInfo();
    private static volatile m1_2 parser;
    public int bits;
    /**
     * Initialized to a non-null value, so a fresh instance never holds null here.
     */
    public String name = "";

    static {
        defaultInstance.p$1();
        b0_2.aC.put(SourceInfo.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Method minus one picks the case: 1 gives initialization state 1, 3 message info, 4 a new
        // instance, 5 a builder, 6 the default, 7 the parser; 2 and others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new SourceInfo();
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // With the volatile field checked outside and inside the lock, concurrent first
                // calls all share one w_2.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (SourceInfo.class) {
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

    /** Builder of {@link SourceInfo}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
