/*
 * Holds a camera target as double latitude and longitude plus the metres one pixel spans there, as
 * a message type on b0_2. Its bo method answers numbered requests with a new instance, a builder,
 * the shared default instance or a parser. The static block registers the default instance as soon
 * as the class loads.
 */
package app.cameraproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** Where the labeler's camera looks (MapRendererController): its target and the metres a pixel spans there. */
public final class CameraLocation extends b0_2 implements h1_2 {
    public static final CameraLocation DEFAULT_INSTANCE = new CameraLocation();
    private static volatile m1_2 PARSER;
    public int bitField0;
    public double latitude;
    public double longitude;
    public double metersPerPixel;

    @Override
    public final Object bo(int method, b0_2 argument) {
        // Subtracting one means codes 1, 3, 4, 5, 6 and 7 are answered, while code 2 and any other
        // value reach the default branch and throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CameraLocation();
            case 4:
                return new CameraLocationBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read again under the class lock, so callers that race on
                // the first request all receive the same single w_2.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (CameraLocation.class) {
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
        aC.put(CameraLocation.class, DEFAULT_INSTANCE);
    }
}
