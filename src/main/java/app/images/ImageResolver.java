package app.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.d_2;

import java.nio.ByteBuffer;
import java.util.Set;

import app.future.ResourceRef;
import app.image.ImageRequester;
import app.ui.resources.DrawableResource;
import drawables.DrawableKey;
import tiles.Config;
import tiles.TileEventListener;

/**
 * Loads an incident card's images (IncidentCardModel's start and end images): an image URL is
 * fetched through the card's ImageRequester, and when its bitmap arrives the listener is handed
 * the loaded entry (IncidentFetchCallback writes fromConfig(entry) into the card). Nothing is
 * cached, so load gives no image at once: the card shows each image when it arrives. The fetch's
 * callback (ImageCallback) is the image-callback role of the merged abstract class d_2: it
 * implements i(Bitmap), and each of d_2's eight other abstract members, which belong to other roles,
 * throws UnsupportedOperationException.
 */
public final class ImageResolver {
    private ImageResolver() {
    }

    /** The image's URL; null (no image) for a missing or empty one. */
    public static Uri parseUrl(String url) {
        return (url == null || url.isEmpty()) ? null : Uri.parse(url);
    }

    /**
     * Starts fetching the image; the listener gets the loaded entry when its bitmap arrives. Returns
     * the image available now: none, as no image is held before its fetch ends (null too for no URL).
     */
    public static DrawableResource load(Uri url, ImageRequester requester, TileEventListener listener) {
        if (url != null) {
            requester.load(url.toString(), new ImageCallback(listener));
        }
        return null;
    }

    /** The drawable of a loaded entry; null while it is not ready. */
    public static DrawableResource fromConfig(Config config) {
        // A loaded image entry holds one drawable, so no key picks among several.
        return config.isReady() ? config.load(null) : null;
    }

    /**
     * The image callback ImageRequester.load takes (ImageListener hands the fetched bitmap to its
     * i(Bitmap)). d_2 is an abstract class standing for several roles; this class is its
     * image-callback role only, so each of the other roles' members throws.
     */
    static final class ImageCallback extends d_2 {
        final TileEventListener listener;

        ImageCallback(TileEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void i(Bitmap bitmap) {
            listener.onEvent(new LoadedImage(bitmap));
        }

        @Override
        public void F(http.UrlRequest request, http.ResponseInfo info, http.RequestException error) {
            throw new UnsupportedOperationException("not the image callback's role");
        }

        @Override
        public void J(http.UrlRequest request, http.ResponseInfo info, ByteBuffer byteBuffer) {
            throw new UnsupportedOperationException("not the image callback's role");
        }

        @Override
        public void L(http.UrlRequest request, http.ResponseInfo info, String str) {
            throw new UnsupportedOperationException("not the image callback's role");
        }

        @Override
        public void M(http.UrlRequest request, http.ResponseInfo info) {
            throw new UnsupportedOperationException("not the image callback's role");
        }

        @Override
        public void N(http.UrlRequest request, http.ResponseInfo info) {
            throw new UnsupportedOperationException("not the image callback's role");
        }

        @Override
        public void S(boolean enabled) {
            throw new UnsupportedOperationException("not the image callback's role");
        }

        @Override
        public int b(ResourceRef resourceRef) {
            throw new UnsupportedOperationException("not the image callback's role");
        }

        @Override
        public void n(ResourceRef resourceRef, Set<?> set) {
            throw new UnsupportedOperationException("not the image callback's role");
        }
    }

    /** A fetched image as a loaded entry: always ready, its drawable the bitmap. */
    static final class LoadedImage implements Config {
        final Bitmap bitmap;

        LoadedImage(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public DrawableResource load(DrawableKey key) {
            return new BitmapResource(bitmap);
        }
    }

    /** A bitmap as a drawable resource; equal bitmaps give equal resources. */
    static final class BitmapResource extends DrawableResource {
        final Bitmap bitmap;

        BitmapResource(Bitmap bitmap) {
            super(new Object[] {bitmap});
            this.bitmap = bitmap;
        }

        @Override
        public Drawable createDrawable(Context context) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
    }
}
