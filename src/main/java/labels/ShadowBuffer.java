package labels;

import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;

/**
 * Where a label laid flat on the ground was last drawn (PlacedLabel, when its attribute asks for
 * it): the world point of its left-top corner (anchor) and its two edge vectors in world units
 * (xAxis along the label's width, yAxis along its height), rewritten at every draw.
 */
public final class ShadowBuffer {
    public final Object anchor = new n0_2();
    public final Object xAxis = new r_2();
    public final Object yAxis = new r_2();
}
