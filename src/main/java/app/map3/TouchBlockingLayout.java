/*
 * A FrameLayout that intercepts every touch event, so touches never reach its children and go to
 * its own onTouchEvent.
 */
package app.map3;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class TouchBlockingLayout extends FrameLayout {

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    public TouchBlockingLayout(Context context) {
        super(context);
    }
}
