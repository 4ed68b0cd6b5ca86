package app.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * A prompt card's touch listener (app.prompt.ConfirmationPopupLayout's popup): it takes every touch on the
 * card, so that no touch on it reaches the map beneath.
 */
public final class TouchHandler implements View.OnTouchListener {
    public static final TouchHandler INSTANCE = new TouchHandler();

    private TouchHandler() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
