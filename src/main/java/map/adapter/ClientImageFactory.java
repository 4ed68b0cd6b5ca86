/*
 * ImageFactory that forwards each of its four image sources to one RenderContext method and
 * returns that method's result unchanged.
 */
package map.adapter;

import android.graphics.Bitmap;

import app.messages4.NumberedEnum;
import app.messages4.TimestampMessage;

import map.render.RenderContext;

public final class ClientImageFactory extends ImageFactory {
    /**
     * Set once in the constructor; every method delegates to it, so it must not be null when a
     * method runs.
     */
    public final RenderContext delegate;

    public ClientImageFactory(RenderContext clientImageFactory) {
        delegate = clientImageFactory;
    }

    @Override
    public Object fromBitmap(Bitmap bitmap) {
        return delegate.createBitmapTexture(bitmap);
    }

    @Override
    public Object fromLatLng(TimestampMessage latLng) {
        return delegate.createShader(latLng);
    }

    @Override
    public Object fromResource(int resourceId) {
        return delegate.getTimer(resourceId);
    }

    @Override
    public Object fromDescriptor(NumberedEnum descriptor) {
        return delegate.getCanvas(descriptor);
    }
}
