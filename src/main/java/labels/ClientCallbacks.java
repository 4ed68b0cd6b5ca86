package labels;

import android.content.res.Resources;

import app.proto11.ItemList;
import app.proto11.Trip;
import loader.ResourceManager;
import loading.Config;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One icon layer's load (IconLabeler.measureIconLayer2): its size goes to the native labeler once, when the icon is
 * available.
 */
public final class ClientCallbacks {
    public final IconLabeler labeler;
    public final ItemList request;
    public final AtomicBoolean reported = new AtomicBoolean();

    public ClientCallbacks(IconLabeler labeler, ItemList request) {
        this.labeler = labeler;
        this.request = request;
    }

    /** The icon's size record: its bitmap's size, or the empty record for an icon without one. */
    public static Trip createLayerSize(ItemList request, Config resource, Resources resources) {
        if (resource instanceof ResourceManager.Icon && ((ResourceManager.Icon) resource).bitmap != null) {
            return IconLabeler.createIconProto(request, ((ResourceManager.Icon) resource).bitmap, resources);
        }
        return IconLabeler.createEmptyIconProto(request);
    }
}
