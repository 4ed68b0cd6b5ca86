package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CameraOverrides extends b0_2 implements h1_2 {
    public static final CameraOverrides DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    /** Bit 0: zoom is set; bit 1: tilt is set. */
    public int presenceBits;
    /** The zoom level the camera is held at. */
    public double zoom;
    /** The tilt in degrees the camera is held at. */
    public double tilt;

    // Message hook: the operation is picked by method - 1 (info, new instance, builder, default instance, parser).
    @Override
    public final Object bo(int method, b0_2 arg) {
        int method2 = method - 1;
        if (method2 != 0) {
            if (method2 == 2) {
                return new q1_2(DEFAULT_INSTANCE, "", null);
            }
            if (method2 == 3) {
                return new CameraOverrides();
            }
            if (method2 == 4) {
                return new GenericBuilder(DEFAULT_INSTANCE);
            }
            if (method2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (method2 == 6) {
                m1_2 arg2 = PARSER;
                if (arg2 == null) {
                    synchronized (CameraOverrides.class) {
                        arg2 = PARSER;
                        if (arg2 == null) {
                            arg2 = new w_2(DEFAULT_INSTANCE);
                            PARSER = arg2;
                        }
                    }
                }
                return arg2;
            }
            throw null;
        }
        return (byte) 1;
    }

    static {
        CameraOverrides defaultInstance = new CameraOverrides();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(CameraOverrides.class, DEFAULT_INSTANCE);
    }

    public CameraOverrides() {
    }
}
