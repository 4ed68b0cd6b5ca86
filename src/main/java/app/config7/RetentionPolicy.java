/*
 * Describes a message with an integer TTL, a j0_2 entries field and an s0 payload, linked to the
 * b0_2 runtime through bo. Static initialization first builds ttlConverter, then the default
 * instance, and then runs p$1 and registers the default in b0_2.aC. bo returns instances, a
 * ConfigMessageBuilder around the default, a q1_2 whose array references RouteRequest and
 * FeatureFilter.TYPE_ONE, or a parser created once.
 */
package app.config7;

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
import app.messages5.FeatureFilter;

public final class RetentionPolicy extends b0_2 implements h1_2 {
    /**
     * Declared ahead of defaultInstance, so it already exists when the default instance is built.
     * It is a ValueSupplier made with argument 1.
     */
    public static final k0_2 ttlConverter = new ValueSupplier(1);
    public static final RetentionPolicy defaultInstance = new RetentionPolicy();

    private int bitField0;
    /**
     * A new instance starts with ttlSeconds set to 2592000 rather than 0. entries starts as c0_2.e
     * and payload as p1_2.e.
     */
    public int ttlSeconds = 2592000;
    public j0_2 entries = c0_2.e;
    public s0 payload = p1_2.e;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(RetentionPolicy.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Dispatches on the message runtime's operation index.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                RetentionPolicy object = defaultInstance;
                Object[] obj = new Object[]{"", "", "", RouteRequest.class, "", FeatureFilter.TYPE_ONE};
                return new q1_2(object, "", obj);
            case 3:
                return new RetentionPolicy();
            case 4:
                return new ConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                m1_2 parser = RetentionPolicy.parser;
                if (parser == null) {
                    m1_2 parser2;
                    synchronized (RetentionPolicy.class) {
                        parser2 = RetentionPolicy.parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            RetentionPolicy.parser = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            default:
                // Method value 2, which matches no case, ends here with a NullPointerException.
                throw null;
        }
    }

    private static volatile m1_2 parser;
}
