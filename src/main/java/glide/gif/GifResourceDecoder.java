package glide.gif;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes a whole GIF held in a buffer into an animated drawable, through the platform's image
 * decoder, at the asked size (a size of 0 or less keeps the GIF's own); null when the data does
 * not decode.
 */
public final class GifResourceDecoder {
    public Resource decode(ByteBuffer data, int width, int height, Options options) {
        try {
            Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(data), (decoder, info, source) -> {
                if (width > 0 && height > 0) {
                    decoder.setTargetSize(width, height);
                }
            });
            return () -> drawable;
        } catch (IOException e) {
            if (Log.isLoggable("GifResourceDecoder", Log.WARN)) {
                Log.w("GifResourceDecoder", "Cannot decode the GIF data", e);
            }
            return null;
        }
    }
}
