/*
 * Three-component value class with a scale factor and private flags, and CameraState's offset
 * field has this type. It is wired like the other classes here: a default instance put into
 * b0_2.aC, and a bo dispatcher that returns instances, a CommonBuilder, a q1_2 descriptor or a
 * lazily made parser.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Vector3 extends b0_2
        implements h1_2 {
    private static volatile m1_2 parser;
    public static final Vector3 defaultInstance = new Vector3();
    public float x;
    public float y;
    public float z;
    /**
     * This is the only field with a nonzero start value, so a new Vector3 is (0, 0, 0) with scale
     * 1.0, the default instance included.
     */
    public float scale = 1.0f;
    private int flags;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(Vector3.class, defaultInstance);
    }

    public Vector3() {
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance,
                        "",
                        new Object[]{""
                                , "", "", "", ""});
            case 3:
                return new Vector3();
            case 4:
                return new CommonBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    // Locking on Vector3.class and checking again keeps concurrent first calls
                    // from storing two parsers.
                    synchronized (Vector3.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }
}
