/*
 * A message with float, int, boolean and String fields, where name starts as "" through its
 * initializer and label through the constructor, so neither starts as null. Its eight-entry info
 * array pairs one entry with VerifierKind.KIND_9. That check falls to the default branch of
 * VerifierKind.a and accepts a number only when app.traffic.convert.CommonUtils.toProtoMode
 * returns non-zero. StepBuilder, shared with RouteGuidance, is its builder, and bo supplies the
 * default instance, new objects and a cached parser.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RoutePoint extends b0_2 implements h1_2 {
    // A label style answer as rh.he_2.r reads it: its name, scale, type code, size and flags.
    public String name = "";
    public float scale;
    public int typeCode;
    public int width;
    public int height;
    public int flags;
    // An icon label's size in dp and anchor number (LabelHelper.createLabelGroup).
    public float size;
    public int anchor;
    /**
     * Set once in the static block before bo can be reached, and returned as is for request 6.
     */
    public static final RoutePoint DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int accuracy;
    public int altitude;
    private int bitField;
    public boolean valid;
    public float latitude;
    public int longitude;
    public String label;

    static {
        final RoutePoint defaultInstance;
        defaultInstance = new RoutePoint();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RoutePoint.class, defaultInstance);
    }

    public RoutePoint() {
        this.label = "";
    }

    @Override
    public final Object bo(final int value, final b0_2 generatedMessage) {
        m1_2 parser;
        // Request 7 (case 6) is the only branch that takes a lock, and only while PARSER is still
        // null. Unlisted requests such as 2 throw.
        switch (value - 1) {
            default: {
                throw null;
            }
            case 6: {
                parser = RoutePoint.PARSER;
                if (parser == null) {
                    synchronized (RoutePoint.class) {
                        m1_2 parser2;
                        parser = (parser2 = RoutePoint.PARSER);
                        if (parser2 == null) {
                            parser = (parser2 = new w_2(RoutePoint.DEFAULT_INSTANCE));
                            RoutePoint.PARSER = parser2;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 5: {
                return RoutePoint.DEFAULT_INSTANCE;
            }
            case 4: {
                return new StepBuilder(RoutePoint.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RoutePoint();
            }
            case 2: {
                final Object[] objectMembers = { "", "", "", "", VerifierKind.KIND_9, "", "", "" };
                final RoutePoint defaultInstance = RoutePoint.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objectMembers);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
