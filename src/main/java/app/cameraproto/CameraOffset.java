/*
 * Holds the camera target's offset on the screen as float x and y, as a message on b0_2. Its bo
 * uses the same numbering as CameraLocation: codes 4, 5 and 6 give a new instance, a builder or
 * the default, and code 7 gives a parser built once.
 */
package app.cameraproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The labeler's camera target offset on the screen (MapRendererController). */
public final class CameraOffset extends b0_2 implements h1_2 {
    public static final CameraOffset DEFAULT_INSTANCE = new CameraOffset();
    private static volatile m1_2 PARSER;
    public int bitField0;
    public float x;
    public float y;

    @Override
    public final Object bo(int method, b0_2 argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CameraOffset();
            case 4:
                return new CameraOffsetBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // After the first request the parser is found without taking the lock, and the
                // second read under the lock stops two threads from each building one.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (CameraOffset.class) {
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

    static {
        DEFAULT_INSTANCE.p$1();
        // Puts the default instance into the inherited aC map under this class when the class
        // loads.
        aC.put(CameraOffset.class, DEFAULT_INSTANCE);
    }
}
