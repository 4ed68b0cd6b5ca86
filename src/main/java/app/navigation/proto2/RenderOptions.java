/*
 * Defines a message type with int density, maxTextures and quality, boolean animated and
 * antialias, a long frameBudget and an s0 list in flags. AppSettings holds one in its
 * renderOptions field. The static block calls p$1 on DEFAULT_INSTANCE and registers it in b0_2.aC.
 * bo can return a fixed byte 1 or a q1_2 whose table includes TimedRecord.class. It can also
 * return a new instance, a SettingsViewC around the default instance, the default instance, or a
 * cached w_2.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RenderOptions extends b0_2 implements h1_2 {

    public static final RenderOptions DEFAULT_INSTANCE = new RenderOptions();
    public int density;
    public boolean animated;
    public s0 flags;
    public boolean antialias;
    public int maxTextures;
    public int quality;
    public long frameBudget;
    private static volatile m1_2 cachedParser;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RenderOptions.class, DEFAULT_INSTANCE);
    }

    public RenderOptions() {
        // flags starts as p1_2.e, the same object AppSettings assigns to its two s0 fields.
        flags = p1_2.e;
    }

    @Override
    public final Object bo(
            int dynamicMethod, b0_2 other) {

        m1_2 defaultInstance = null;

        // Method codes of the message runtime, offset by one.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;

            case 2:
                return new q1_2(
                        DEFAULT_INSTANCE,

                        "",

                        new Object[]{
                                "", "", "", TimedRecord.class, "", "", "", ""
                        }
                );

            case 3:
                return new RenderOptions();

            case 4:
                return new SettingsViewC(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Creates the w_2 only if cachedParser is still null after taking the
                // RenderOptions.class lock, so every later call shares one.
                if ((defaultInstance = cachedParser) == null) {
                    synchronized (RenderOptions.class) {
                        if ((defaultInstance = cachedParser) == null) {
                            defaultInstance = new w_2(DEFAULT_INSTANCE);
                            cachedParser = defaultInstance;
                        }
                    }
                }

                return defaultInstance;

        }

        // Code 2 and codes outside 1–7 raise a NullPointerException through throw null.
        throw null;
    }
}
