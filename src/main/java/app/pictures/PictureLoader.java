package app.pictures;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Picture;

import memory.LocationPipeline;
import app.gps.SvgResourceLoader;

/**
 * The picture loader: decodes a raw SVG resource into a Picture through a PictureCache (memory,
 * then store, then decoding). Moved (same lines) out of app.identity.scope.ObjectHolder, the
 * grab-bag holder whose PictureCache kind it was; the maneuver icons (ManeuverIconTable) and the
 * lane icons (LaneIconFactory.pictureLoader) load their art through it.
 */
public final class PictureLoader {
    public final Object delegate;

    public PictureLoader(PictureCache delegate) {
        this.delegate = delegate;
    }

    public final Picture loadPicture(final Resources resources, final int resId) {
        final Configuration configuration = resources.getConfiguration();
        // The Configuration is copied so later changes to the resources' configuration cannot
        // alter a stored key.
        final PictureKey pictureKey = new PictureKey(new Configuration(configuration), resId);
        final PictureCache pictureCache = (PictureCache)this.delegate;
        final LocationPipeline memory = pictureCache.memory;
        Picture picture;
        // Lookup order is memory, then store, then decoding the raw resource. The lock on memory
        // stops two callers from decoding the same key at once.
        synchronized (memory) {
            picture = (Picture) memory.get(pictureKey);
            if (picture == null) {
                picture = (Picture) pictureCache.store.find(pictureKey);
                if (picture == null) {
                    final SvgResourceLoader loader = new SvgResourceLoader(3);
                    loader.started = true;
                    loader.source = resources.openRawResource(resId);
                    loader.destroyed = true;
                    picture = (Picture) loader.parseSvg().result;
                }
                memory.put(pictureKey, picture);
            }
            // The picture is remembered in the store on every call, memory hits included.
            pictureCache.store.remember(pictureKey, picture);
        }
        return picture;
    }
}
