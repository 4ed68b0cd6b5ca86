/*
 * Holds three public numeric fields plus a public float distance, and answers the numbered bo
 * requests with the same case layout as the other message types here. Callers read and write the
 * fields directly. DEFAULT_INSTANCE and DEFAULT refer to one object, so a write through either
 * name changes the shared default that every case-5 request returns.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Coordinate extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final Coordinate DEFAULT_INSTANCE = new Coordinate();
    public int zoomLevel;
    public float latitude;
    public float longitude;

    static {
        // Static initializers run in source order, so this block sees DEFAULT_INSTANCE already
        // built but DEFAULT, assigned further down, still null.
        DEFAULT_INSTANCE.p$1();
        aC.put(Coordinate.class, DEFAULT_INSTANCE);
    }

    // Generated-message dispatch; unlisted values of method are not supported.
    @Override
    public final Object bo(int method, b0_2 argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Three entries go to q1_2 here, where the field-less types pass null instead of
                // an array.
                Object[] objects = {"", "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Coordinate();
            case 4:
                return new CoordinateBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and re-read under the class lock, so two racing first callers
                // still share one w_2 and later callers skip the lock.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Coordinate.class) {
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
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    /** The default message (as DEFAULT_INSTANCE), as camera.CameraConfigProvider reads a missing one. */
    public static final Coordinate DEFAULT = DEFAULT_INSTANCE;
    /**
     * Starts at 0.0f on every new instance, DEFAULT_INSTANCE included, until code writes it.
     */
    public float distance;
}
