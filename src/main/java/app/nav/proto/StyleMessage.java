/*
 * Defines a message of drawing attributes: float zoom, scale, rotation, opacity and alpha values,
 * int color, kind, level, width and height, a visible flag, and nested RouteRequest, LabelInfo,
 * Condition2 and Options fields. Its builder type is RouteBuilder. When the class loads, one
 * default instance is built, run through p$1 and registered in b0_2.aC. bo serves everything else
 * by selector, creating its w_2 parser at most once.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.LabelInfo;

public final class StyleMessage extends b0_2 implements h1_2 {
    public static final StyleMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public RouteRequest stroke;
    public LabelInfo icon;
    public float zoom;
    public Condition2 label;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public Options fill;
    public float opacity;
    public int color;
    public float alpha;
    public int kind;
    public int level;
    public boolean visible;
    /** The position's world coordinates (presence bits 2 and 4). */
    public int width;
    public int height;

    public StyleMessage() {
        // zoom is the only field given a starting value: it starts at 1.0f, while scaleX, scaleY,
        // rotation, opacity and alpha start at 0. Code that reads an unset zoom therefore gets
        // 1.0, including from DEFAULT_INSTANCE.
        this.zoom = 1.0f;
    }

    @Override
    public final Object bo(int i, b0_2 arg) {
        // Case 4 returns a RouteBuilder over DEFAULT_INSTANCE, and case 6 the cached parser.
        // Selectors outside 0 and 2 to 6 throw NullPointerException.
        switch (i - 1) {
            default:
                throw null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The descriptor entry array has fourteen entries and no class references. A new
                // q1_2 is built on each call.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StyleMessage();
            case 4:
                return new RouteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The double-checked locking on StyleMessage.class leaves exactly one w_2 in
                // PARSER.
                m1_2 parser = PARSER;
                if (parser == null) {
                    Class field = StyleMessage.class;
                    synchronized (field) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // The constructor sets zoom to 1.0f on the default instance too, before p$1 and the
        // registration run.
        StyleMessage defaultInstance = new StyleMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(StyleMessage.class, defaultInstance);
    }
}
