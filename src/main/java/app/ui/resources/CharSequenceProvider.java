package app.ui.resources;

import android.content.Context;

/**
 * Interface for resources that provides a CharSequence given a {@link Context} instance.
 */
public interface CharSequenceProvider {
    /**
     * Implementations may resolve different text for different Contexts.
     */
    public CharSequence text(Context context);
}
