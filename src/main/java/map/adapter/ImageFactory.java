/*
 * Abstract factory with four sources, each returning a plain Object; ClientImageFactory routes
 * them through a RenderContext and GlideImageFactory through static helpers.
 */
package map.adapter;

import android.graphics.Bitmap;

import app.messages4.NumberedEnum;
import app.messages4.TimestampMessage;

/** Turns image sources into the objects a renderer draws. */
public abstract class ImageFactory {

    public abstract Object fromBitmap(Bitmap bitmap);

    public abstract Object fromLatLng(TimestampMessage animationUri);

    public abstract Object fromResource(int timerId);

    public abstract Object fromDescriptor(NumberedEnum descriptor);

    /**
     * Created once when the class initializes.
     */
    public static final GlideImageFactory DEFAULT_FACTORY = new GlideImageFactory();
}
