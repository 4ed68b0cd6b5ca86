/*
 * Wraps a single j0_2 value, config, and answers bo requests with its default instance, new
 * instances, a WrapperFactoryBuilder or a lazily created, shared parser. Unsupported request codes
 * throw.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConfigHolder extends b0_2 implements h1_2 {
    public static final ConfigHolder defaultInstance;
    private static volatile m1_2 parser;
    public j0_2 config;

    static {
        ConfigHolder ch = new ConfigHolder();
        defaultInstance = ch;
        ch.p$1();
        aC.put(ConfigHolder.class, ch);
    }

    public ConfigHolder() {
        // Every new instance, the default one included, starts with the shared c0_2.e value rather
        // than null.
        this.config = c0_2.e;
    }

    @Override
    public final Object bo(int p1, b0_2 p2) {
        switch (p1 - 1) {
            case 0: return Byte.valueOf((byte) 1);
            case 2: {
                Object[] objArr = {""};
                return new q1_2(defaultInstance, "", objArr);
            }
            case 3: return new ConfigHolder();
            case 4: return new WrapperFactoryBuilder(defaultInstance);
            case 5: return defaultInstance;
            // Code 7: the first caller builds the w_2 from defaultInstance under the class lock,
            // and later callers get that same object without locking.
            case 6: {
                m1_2 ld = parser;
                if (ld == null) {
                    synchronized (ConfigHolder.class) {
                        ld = parser;
                        if (ld == null) {
                            ld = new w_2(defaultInstance);
                            parser = ld;
                        }
                    }
                }
                return ld;
            }
            default:
                throw null;
        }
    }
}
