package tiledata;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/**
 * One feature of a {@link BlazeTile}: its kind as the tile's drawables read it (8 a line or road,
 * 3 an area, 13 a point), its points in tile coordinates (x, y pairs; the tile spans 0..4096 on
 * each axis, y down), its name ("" for none; a named point is labelled with it) and its style: an
 * ARGB colour (a line's stroke, an area's or a point's fill; 0: unstyled, drawn by nothing) and a
 * width in pixels (a line's stroke, a point's size). A named point's label is drawn in its text
 * colour and outline colour (ARGB) and its text size (0: no label).
 */
public final class BlazeFeature extends b0_2 implements h1_2 {
    public static final BlazeFeature defaultInstance_;
    public int kind_;
    public s0 points_ = c0_2.e;
    public String name_ = "";
    public int color_;
    public float width_;
    public int textColor_;
    public int textOutline_;
    public int textSize_;

    static {
        BlazeFeature defaultInstance = new BlazeFeature();
        defaultInstance_ = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(BlazeFeature.class, defaultInstance);
    }

    /** The feature's points as x, y pairs. */
    public int[] points() {
        int[] values = new int[points_.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((Number) points_.get(i)).intValue();
        }
        return values;
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance_, "", null);
            case 3:
                return new BlazeFeature();
            case 4:
                return new BlazeTileBuilder(defaultInstance_);
            case 5:
                return defaultInstance_;
            case 6:
                return parserFor(defaultInstance_);
            default:
                return null;
        }
    }
}
