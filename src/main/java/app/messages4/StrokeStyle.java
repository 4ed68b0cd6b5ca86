/*
 * Message class extending y_2 rather than b0_2 directly, with many scalar style fields and a
 * memoizedState byte. bo dispatches on dynamicMethod minus one like the other messages, with two
 * differences. Case 0 returns memoizedState instead of a constant, and the default branch stores
 * whether message was null instead of throwing. Case 4 hands out a RouteResultBuilder, and case 6
 * lazily builds a shared w_2 parser. The static initializer creates DEFAULT_INSTANCE through the
 * constructor, so it starts with memoizedState 2.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class StrokeStyle extends y_2 {
    public String label;
    public int alpha;
    public int hue;
    public int strokeWidth;
    public int opacity;
    public int fillMode;
    public int lineCap;
    public int lineJoin;
    public int zIndex;
    public int strokeColor;
    public int minZoom;
    public int maxZoom;
    public int dash;
    public float scale;
    public int priority;
    // Set by MarkerCache under this name (bit 8192); no other file reads or writes it.
    public int color;
    public static final StrokeStyle DEFAULT_INSTANCE;
    /**
     * Starts at 2 in the constructor and is overwritten with 0 or 1 only by bo's default branch;
     * bo case 0 reads it back.
     */
    private byte memoizedState;
    private static volatile m1_2 PARSER;

    public StrokeStyle() {
        // The constructor sets only label, hue, dash, scale and strokeColor. alpha, strokeWidth,
        // opacity, fillMode, lineCap, lineJoin, zIndex, minZoom, maxZoom, priority and color keep
        // Java's 0.
        this.memoizedState = 2;
        this.label = "";
        this.hue = -1;
        this.dash = 1;
        this.scale = 1f;
        this.strokeColor = -16777216;
    }

    // Performs the generated-message operation selected by the method code.
    @Override
    public final Object bo(final int dynamicMethod, final b0_2 message) {
        switch (dynamicMethod - 1) {
            case 0: {
                // On a new instance this returns 2; after the default branch has run, it returns
                // the 0 or 1 stored there.
                return this.memoizedState;
            }

            case 2: {
                final Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                final String info = "";
                return new q1_2(StrokeStyle.DEFAULT_INSTANCE, info, objects);
            }

            case 3: {
                return new StrokeStyle();
            }

            case 4: {
                return new RouteResultBuilder(StrokeStyle.DEFAULT_INSTANCE);
            }

            case 5: {
                return StrokeStyle.DEFAULT_INSTANCE;
            }

            case 6: {
                m1_2 parser = StrokeStyle.PARSER;
                if (parser == null) {
                    synchronized (StrokeStyle.class) {
                        parser = StrokeStyle.PARSER;
                        // Re-read under the class lock so racing threads end up storing one w_2;
                        // the volatile field makes it visible to readers that skip the lock.
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            StrokeStyle.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                // Any code other than 1 and 3 to 7 lands here. For example, bo(2, null) stores 0
                // and returns null, after which bo(1, x) returns 0. A non-null message stores 1
                // instead.
                this.memoizedState = (byte)((message == null) ? 0 : 1);
                return null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new StrokeStyle();
        // p$1() runs before the instance is placed in b0_2.aC under StrokeStyle.class.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(StrokeStyle.class, StrokeStyle.DEFAULT_INSTANCE);
    }
}
