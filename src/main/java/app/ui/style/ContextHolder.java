package app.ui.style;

import android.content.Context;

/** The context the HUD's styles are read with, and the default style made from it. */
public final class ContextHolder {
    /** The tint key of the HUD's default style. */
    public static final String DEFAULT_KEY = "default";
    public final Context context;
    public Object defaultStyle;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
