/*
 * Produces a bitmap texture on demand from a BitmapHolder. get and bg both read the holder's
 * bitmap and pass it to createBitmapTexture on the delegate of the holder owner's renderer. Every
 * mode value gives the same result, and each call asks the delegate again because nothing is
 * stored here.
 */
package app.callout;

import android.graphics.Bitmap;
import app.core3.Endpoint;
import map.adapter.ClientImageFactory;

public final class LazyBitmapSource implements Endpoint, v9.a0_2 {
    public final int mode;
    public final BitmapHolder holder;

    public LazyBitmapSource(BitmapHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object bg() {
        return get();
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                BitmapHolder holder = this.holder;
                // holder.owner and its renderer must be non-null, or this chain throws
                // NullPointerException.
                ClientImageFactory factory = holder.owner.renderer;
                Bitmap bitmap = holder.bitmap;
                return factory.delegate.createBitmapTexture(bitmap);
            }
            default: {
                BitmapHolder holder = this.holder;
                ClientImageFactory factory = holder.owner.renderer;
                Bitmap bitmap = holder.bitmap;
                return factory.delegate.createBitmapTexture(bitmap);
            }
        }
    }
}
