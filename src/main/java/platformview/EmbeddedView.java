package platformview;

import android.content.Context;

/** A view embedded by the engine, as far as its context is needed. */
public interface EmbeddedView {
    Context getContext();
}
