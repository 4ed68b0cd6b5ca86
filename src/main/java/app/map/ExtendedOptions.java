/*
 * Holds a mixed set of flags, counters, a long timestamp and an Object-typed name, and answers the
 * common bo request codes with a LegacyBuilder as its builder. Codes with no branch throw rather
 * than store any state.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ExtendedOptions extends b0_2 implements h1_2 {
    public static final ExtendedOptions defaultInstance;
    private static volatile m1_2 parser;
    public int bitField;
    /**
     * Typed as Object, so a reader must check or cast the runtime type before using it as anything
     * more specific.
     */
    public Object name;
    public boolean enabled;
    public boolean flag;
    public long timestamp;
    public int count;
    public boolean verbose;
    public boolean compressed;
    public int limit;
    public int offset;
    public int size;
    /**
     * The explicit 0 matches the Java default; no constructor is declared, so every other field
     * also starts at false, 0 or null.
     */
    public int level = 0;

    static {
        ExtendedOptions eo = new ExtendedOptions();
        defaultInstance = eo;
        eo.p$1();
        aC.put(ExtendedOptions.class, eo);
    }

    @Override
    public final Object bo(int p1, b0_2 p2) {
        switch (p1 - 1) {
            case 0: return Byte.valueOf((byte) 1);
            case 2: {
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", ""};
                return new q1_2(defaultInstance, "", objArr);
            }
            case 3: return new ExtendedOptions();
            case 4: return new LegacyBuilder(defaultInstance);
            case 5: return defaultInstance;
            case 6: {
                // Reuses the cached parser; only the first caller, across all threads, takes the
                // class lock to create it.
                m1_2 ld = parser;
                if (ld == null) {
                    synchronized (ExtendedOptions.class) {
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
