/*
 * A message type for a view transform, with a shared default instance and a bo dispatch that
 * returns, by method number, that default, a new instance, a builder, message info or a lazily
 * built parser.
 */
package app.viewproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The labeler's view transform (MapRendererController): the view's size, extent, origin, depth scale and pixel scale. */
public final class ViewTransform extends b0_2 implements h1_2 {
    public static final ViewTransform DEFAULT_INSTANCE = new ViewTransform();
    private static volatile m1_2 PARSER;
    public int bitField0;
    public int projection;
    public int screenWidth;
    public int screenHeight;
    public double extentX;
    public double extentY;
    public double depthScale;
    public double originX;
    public double originY;
    public double originZ;
    public float pixelScale;
    /** The view matrix and its inverse, 16 entries each in array order. */
    public java.util.List matrix = com.google.android.libraries.navigation.internal.proto.h_2.e;
    public java.util.List inverseMatrix = com.google.android.libraries.navigation.internal.proto.h_2.e;

    @Override
    public final Object bo(int method, b0_2 argument) {
        // Cases are offset by one, so method 7 lands in case 6; a number with no case throws a
        // NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ViewTransform();
            case 4:
                return new ViewTransformBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once: the second read inside the class lock stops
                // two threads from both building one, and volatile makes a published parser
                // visible to other threads.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ViewTransform.class) {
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
        // DEFAULT_INSTANCE is assigned in its field initializer, which runs before this block, so
        // p$1 and the registration in aC act on the built object.
        DEFAULT_INSTANCE.p$1();
        aC.put(ViewTransform.class, DEFAULT_INSTANCE);
    }
}
