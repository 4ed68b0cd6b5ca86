/*
 * Defines a message with a List field and an s0 field, and answers bo's numbered requests with a
 * constant byte, a q1_2 over DEFAULT_INSTANCE whose object array carries Preferences.class, a new
 * DataProto, a StepBuilder, the default, or a lazily made w_2 shared by all callers.
 * DEFAULT_INSTANCE is created, has p$1 run on it and is put into b0_2.aC under DataProto.class
 * before any request is served.
 */
package app.proto11;

import app.settings3.Preferences;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class DataProto extends b0_2 implements h1_2 {
    /** The labeler's failures (rh.he_2.u). */
    public java.util.List failures = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    private static volatile m1_2 parser;
    public static final DataProto DEFAULT_INSTANCE;
    /**
     * This field and failures both start pointing at the same p1_2.e object, so every new
     * DataProto starts out sharing that one object in both fields.
     */
    public s0 fields = p1_2.e;

    static {
        DEFAULT_INSTANCE = new DataProto();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(DataProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 input) {
        // Code 1 hits case 0 and gets (byte)1 whatever the input; code 2, code 0 and anything
        // above 7 reach throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", Preferences.class};
                DataProto defaultInstance = DataProto.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new DataProto();
            case 4:
                return new StepBuilder(DataProto.DEFAULT_INSTANCE);
            case 5:
                return DataProto.DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = DataProto.parser;
                if (parser != null) return parser;
                
                m1_2 newParser = null;
                // This is the second check, made under the class lock: of two threads that both
                // saw null, only the first creates the w_2, and the other returns that one.
                synchronized (DataProto.class) {
                    newParser = DataProto.parser;
                    if (newParser != null) return newParser;
                    
                    parser = new w_2(DataProto.DEFAULT_INSTANCE);
                    DataProto.parser = parser;
                    newParser = parser;
                }
                return newParser;
        }
        throw null;
    }
}
