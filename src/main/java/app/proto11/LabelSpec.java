package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * A label element of a NavConfig (its oneof kind 5): text, icon colour, size, anchor and bounds,
 * offsets, rotation, opacity and scale limits. {@link #bitField} tells which are set (0x10000
 * opacity; 0x100 and 0x200 the maximum scale).
 */
public final class LabelSpec extends b0_2 implements h1_2 {
    public static final LabelSpec DEFAULT_INSTANCE;
    public int bitField;
    public String text = "";
    public int iconData;
    public float size;
    public int anchor;
    public int anchorIndex;
    public Segment bounds;
    public float offsetX;
    public float offsetY;
    public float rotation;
    public float minWidth;
    public float opacity;
    public float maxScale;
    public int count;

    static {
        LabelSpec instance = new LabelSpec();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(LabelSpec.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LabelSpec();
            case 4:
                return new LabelSpecBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
