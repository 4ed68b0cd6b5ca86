package app.prompt;

import android.content.Context;

import app.adapter.ModelNode;
import app.adapter.ViewFactory;
import app.adapter.ViewPropertyFactory;

/**
 * The navigation prompt's screen-shape conditions (DefaultPromptLayout), read from the view's context: in
 * landscape the card is inset 8dp at its sides and its text shares the row with the buttons; in portrait it spans
 * the screen's width with the shadow drawn above it (SHADOW_VISIBLE is visibleWhen's condition, which hides the shadow
 * while it holds: in landscape).
 */
final class Mode implements ViewFactory {
    public static final Mode HORIZONTAL_PADDING = new Mode(0);
    public static final Mode TEXT_WEIGHT = new Mode(1);
    public static final Mode SHADOW_VISIBLE = new Mode(2);

    public final int mode;

    Mode(int mode) {
        this.mode = mode;
    }

    @Override
    public Object create(ModelNode owner, Context context) {
        return ViewPropertyFactory.isLandscape(context);
    }
}
