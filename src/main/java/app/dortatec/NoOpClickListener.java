package app.dortatec;

import androidx.car.app.model.OnClickListener;

// Used for display-only actions; tapping them does nothing.
public final class NoOpClickListener implements OnClickListener {
    /**
     * NavScreen attaches this to the charge label action.
     */
    @Override
    public final void onClick() {
    }
}
