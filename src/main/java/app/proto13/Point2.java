/*
 * Message type with a repeated points field, text, value, a Position and a Label summary, served
 * through one dispatch method. The static block builds and registers the default instance in
 * b0_2.aC under Point2.class. bo returns info for ordinal 3, which also names RouteStep4.class, a
 * fresh Point2 for 4, a NoticeBuilder for 5, the default for 6 and a shared parser for 7. Unlike
 * the constant-answer messages, it keeps a per-instance byte that ordinal 1 reads and other
 * ordinals set.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

import geo.Position;

public final class Point2 extends b0_2 implements h1_2 {
    public static final Point2 DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField;
    /**
     * Memo returned by ordinal 1: it starts at 2, and only a call with an ordinal outside 1 and 3
     * to 7 changes it, to 0 or 1.
     */
    private byte initialized = 2;
    public s0 points = p1_2.e;
    public String text = "";
    public double value;
    /**
     * Message-typed fields start as null until assigned, per Java field defaults.
     */
    public Position position;
    public Label summary;

    static {
        Point2 m = new Point2();
        DEFAULT_INSTANCE = m;
        m.p$1();
        b0_2.aC.put(Point2.class, m);
    }

    // Handles the generated-message operation selected by the method ordinal.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        if (i == 1) return initialized;
        if (i == 3) {
            Object[] objArr = {"", "", RouteStep4.class, "", "", "", ""};
            Point2 point2 = DEFAULT_INSTANCE;
            return new q1_2(point2, "", objArr);
        }
        if (i == 4) {
            return new Point2();
        }
        if (i == 5) {
            return new NoticeBuilder(DEFAULT_INSTANCE);
        }
        if (i == 6) {
            return DEFAULT_INSTANCE;
        }
        if (i != 7) {
            // Stores 0 when the argument is null and 1 otherwise, then returns null; e.g. bo(2,
            // null) makes a later bo(1, null) on the same instance return 0 instead of the
            // starting 2.
            initialized = generatedMessage == null ? (byte) 0 : (byte) 1;
            return null;
        }
        // Lazy parser creation with double-checked locking on the volatile field, so only one w_2
        // is ever stored.
        m1_2 liteParser = PARSER;
        if (liteParser == null) {
            synchronized (Point2.class) {
                liteParser = PARSER;
                if (liteParser == null) {
                    liteParser = new w_2(DEFAULT_INSTANCE);
                    PARSER = liteParser;
                }
            }
        }
        return liteParser;
    }
}
