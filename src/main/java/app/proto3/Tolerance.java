/*
 * Defines a Tolerance type holding a float value, an int count and a bitField0_ word, with
 * non-zero starting values set in the constructor. A default instance is created at class load,
 * passed through p$1 and registered in b0_2.aC. The bo dispatcher returns a byte flag, a q1_2
 * descriptor, new Tolerance objects, a Color2 over the default, the default itself, or a shared
 * w_2 parser made on first request.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Tolerance extends b0_2 implements h1_2 {
    public Tolerance() {
        // These assignments run for every construction, so DEFAULT_INSTANCE and each Tolerance
        // returned for i = 4 start with value 6.0f and count 6.
        this.value = 6.0f;
        this.count = 6;
    }

    // Runtime hook; i selects which object to return.
    @Override
    public final Object bo(int i, b0_2 obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Tolerance();
            case 4:
                // Probe also uses Color2 for i = 5, but this instance is built around Tolerance's
                // default, which carries value 6.0f and count 6.
                return new Color2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Tolerance.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }


    public static final Tolerance DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public float value;
    public int count;
    private int bitField0_;

    static {
        Tolerance instance = new Tolerance();
        // The default is stored before p$1 and registration, so both steps act on the object that
        // DEFAULT_INSTANCE already refers to.
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(Tolerance.class, instance);
    }
}
