/*
 * Holds cache settings with preset defaults and answers the base type's operation codes through
 * bo. bo can hand out the shared default instance, a fresh instance, a ConfigMessageBuilder, or a
 * parser that is built only once. The static block creates the default instance, and every
 * template reference in bo uses that one object.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CacheConfig2 extends b0_2 implements h1_2 {
    public static final CacheConfig2 DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    private int bitField0;
    public long cacheSizeBytes = 33554432;
    public boolean enabled;
    public double evictionRatio = 0.25d;
    public double highWatermark = 0.8d;
    public int level;
    public double lowWatermark = 0.9d;
    public long memoryLimitBytes = 3145728;
    /**
     * 604800000 read as milliseconds is 7 days (7 × 86400000), and each TTL field here starts at
     * that value; cacheSizeBytes is 2^25 = 32 MiB and memoryLimitBytes is 3 MiB.
     */
    public int pageTtlMillis = 604800000;
    public int routeTtlMillis = 604800000;
    public int searchTtlMillis = 604800000;
    public int tileTtlMillis = 604800000;
    public int ttlMillis = 604800000;


    static {
        CacheConfig2 cacheConfig2 = new CacheConfig2();
        DEFAULT_INSTANCE = cacheConfig2;
        cacheConfig2.p$1();
        b0_2.aC.put(CacheConfig2.class, cacheConfig2);
    }

    @Override
    public final Object bo(int method, b0_2 factory) {
        // Codes are 1-based. Code 1 returns the constant 1, code 3 a q1_2 built on the default
        // instance and the nine-entry array, 4 a new instance, 5 a builder, 6 the default instance
        // and 7 the parser. Code 2 or any unknown code reaches throw null, which raises a
        // NullPointerException.
        int i = method - 1;
        if (i == 0) {
            return Byte.valueOf(((byte) 1));
        }
        if (i == 2) {
            Object[] objArr = {"", "", "", "", "", "", "", "", ""};
            CacheConfig2 defaultInstance = DEFAULT_INSTANCE;
            return new q1_2(defaultInstance, "", objArr);
        } else {
            if (i == 3) {
                return new CacheConfig2();
            }
            if (i == 4) {
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i == 6) {
                m1_2 parser2 = parser;
                // The volatile read skips the lock once a parser exists, and the second read under
                // the lock stops two racing threads from each storing their own w_2.
                if (parser2 == null) {
                    synchronized (CacheConfig2.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            throw null;
        }
    }
}
