/*
 * Message type with one shared default instance, which is registered under Settings2.class in
 * b0_2.aC when the class loads. Its fields start as empty strings, zero, v2_2.b and p1_2.e. bo
 * chooses its result from methodToInvoke: a byte 1, a q1_2 over the default instance, a fresh
 * Settings2, a SettingsBuilder2, the default instance, or a single lazily built w_2 that all
 * callers share.
 */
package app.phenotype2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Settings2 extends b0_2 implements h1_2 {

    public static final Settings2 DEFAULT_INSTANCE = new Settings2();
    public int bitField0;
    public String label = "";
    public long timestamp;
    public v2_2 state = v2_2.b;
    public String text = "";
    public s0 items = p1_2.e;
    private static volatile m1_2 cachedParser;

    static {
        // p$1 runs on the default instance before the instance is put into the map.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Settings2.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operation selected by methodToInvoke.
    @Override
    public final Object bo(int methodToInvoke, b0_2 base) {
        // With the offset of one, methodToInvoke 1 returns the byte and 3 to 7 return the other
        // results; 2, or anything outside 1 to 7, reaches throw null.
        int index = methodToInvoke - 1;
        if (index == 0) {
            return (byte) 1;
        } else if (index == 2) {
            Object[] names = {"", "", "", "", "", "", SettingsMessage.class};
            Settings2 defaultInstance = DEFAULT_INSTANCE;
            String format = "";
            return new q1_2(defaultInstance, format, names);
        } else if (index == 3) {
            return new Settings2();
        } else if (index == 4) {
            return new SettingsBuilder2(DEFAULT_INSTANCE);
        } else if (index == 5) {
            return DEFAULT_INSTANCE;
        } else if (index == 6) {
            // Double-checked locking: the volatile field makes a published parser fully visible to
            // other threads, and the second read under the lock stops two racing threads from each
            // building one.
            m1_2 lazySingleton = cachedParser;
            if (lazySingleton == null) {
                synchronized (Settings2.class) {
                    lazySingleton = cachedParser;
                    if (lazySingleton == null) {
                        m1_2 defaultInstanceBasedParser = new w_2(DEFAULT_INSTANCE);
                        lazySingleton = defaultInstanceBasedParser;
                        cachedParser = defaultInstanceBasedParser;
                    }
                }
            }
            return lazySingleton;
        }
        throw null;
    }
}
