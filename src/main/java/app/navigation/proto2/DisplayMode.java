/*
 * Defines a message type with two int fields, width and height, and connects it to the runtime
 * through bo. The static block calls p$1 on DEFAULT_INSTANCE and puts it in b0_2.aC under
 * DisplayMode.class. bo can return a fixed byte 1 or a q1_2 whose table pairs strings with
 * NavEnumVerifier.RANGE_0_TO_2. It can also return a new instance, a SettingsViewA around the
 * default instance, the default instance, or a cached w_2.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class DisplayMode extends b0_2 implements h1_2 {

    public static final DisplayMode DEFAULT_INSTANCE = new DisplayMode();
    public int width;
    private static volatile m1_2 cachedParser;
    public int height;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(DisplayMode.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(
            int dynamicMethod, b0_2 other) {

        m1_2 defaultInstance = null;

        // Method codes of the message runtime, offset by one.
        switch (dynamicMethod - 1) {
            case 0:
                // Always 1: unlike AppSettings, this type keeps no state byte that code 2 could
                // change.
                return (byte) 1;

            case 2:
                return new q1_2(
                        DEFAULT_INSTANCE,

                        "",

                        new Object[]{
                                "", "", NavEnumVerifier.RANGE_0_TO_2
                        }
                );

            case 3:
                return new DisplayMode();

            case 4:
                return new SettingsViewA(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Only the first thread to find cachedParser null under the DisplayMode.class lock
                // creates the w_2; later calls return the cached one without locking.
                if ((defaultInstance = cachedParser) == null) {
                    synchronized (DisplayMode.class) {
                        if ((defaultInstance = cachedParser) == null) {
                            defaultInstance = new w_2(DEFAULT_INSTANCE);
                            cachedParser = defaultInstance;
                        }
                    }
                }

                return defaultInstance;

        }

        // Code 2 and unknown codes end here, and throw null raises a NullPointerException.
        throw null;
    }
}
