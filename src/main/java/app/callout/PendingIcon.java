package app.callout;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Couples a drawn bitmap with the renderer that queued it. pending stays empty until a label
 * installs its supplier.
 */
public final class PendingIcon {
    public final AnchoredIconRenderer renderer;
    // Holds the supplier of the rendered image until it is taken.
    public final AtomicReference pending;
    public final Bitmap bitmap;

    public PendingIcon(AnchoredIconRenderer renderer, Bitmap bitmap) {
        this.renderer = renderer;
        this.pending = new AtomicReference<>();
        this.bitmap = bitmap;
    }
}
