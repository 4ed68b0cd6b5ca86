package app.navigation;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The outline the trip progress track clips its layered segments to (TripProgressLayout's
 * OUTLINE_PROVIDER with CLIP_TO_OUTLINE): the view's bounds with the segments' corner radius
 * (TripProgressLayout.SEGMENT_RADIUS). The tree names only the class.
 */
public final class ModeState extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                TripProgressLayout.SEGMENT_RADIUS.resolveFloat(view.getContext()));
    }
}
