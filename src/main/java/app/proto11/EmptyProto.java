/*
 * Defines a message with no fields of its own. Its bo answers the same numbered requests as the
 * other messages here, but it passes null instead of an object array when building its q1_2 and
 * returns an app.proto10 ConfigBuilder as its builder. The default instance is made and registered
 * in b0_2.aC when the class loads.
 */
package app.proto11;

import app.proto10.ConfigBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyProto extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final EmptyProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyProto();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(EmptyProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 input) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                // Unlike the other messages here, the third argument is null, not an array.
                return new q1_2(EmptyProto.DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyProto();
            case 4:
                return new ConfigBuilder(EmptyProto.DEFAULT_INSTANCE);
            case 5:
                return EmptyProto.DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = EmptyProto.parser;
                if (parser != null) return parser;
                
                m1_2 newParser = null;
                // Because the field is volatile, the unlocked read above can skip the lock once a
                // value is set; inside the lock, the re-read stops a second w_2 from being made.
                synchronized (EmptyProto.class) {
                    newParser = EmptyProto.parser;
                    if (newParser != null) return newParser;
                    
                    parser = new w_2(EmptyProto.DEFAULT_INSTANCE);
                    EmptyProto.parser = parser;
                    newParser = parser;
                }
                return newParser;
        }
        throw null;
    }
}
