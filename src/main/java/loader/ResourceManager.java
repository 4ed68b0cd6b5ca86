package loader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.label.ResourceLoaderFactory;
import labels.ClientCallbacks;
import loading.Config;

/**
 * The map's style cache loader in its label icons' role (IconLabeler.measureIconLayer2 loads an icon layer's payload
 * through it): an icon is the app's drawable of that name (its extension and a nine-patch's ".9" dropped), decoded on the first load and kept.
 */
public class ResourceManager extends ResourceLoaderFactory {
    private final Resources resources;
    private final String packageName;
    private final java.util.HashMap<String, Icon> icons = new java.util.HashMap<>();

    public ResourceManager(Resources resources, String packageName, java.util.function.Supplier<cache.style.CacheManager> styles) {
        this.maker = styles;
        this.resources = resources;
        this.packageName = packageName;
    }

    /** The icon {@code name}, loaded at once: a missing drawable gives an icon that is not available. */
    public synchronized Config load(String name, String traceName, ClientCallbacks callbacks) {
        Icon icon = icons.get(name);
        if (icon == null) {
            String drawable = name.replaceFirst("(\\.9)?\\.[a-z]+$", "");
            int id = resources.getIdentifier(drawable, "drawable", packageName);
            icon = new Icon(id == 0 ? null : BitmapFactory.decodeResource(resources, id));
            icons.put(name, icon);
        }
        return icon;
    }

    /** A loaded icon. */
    public static final class Icon implements Config {
        public final Bitmap bitmap;

        Icon(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public boolean isAvailable() {
            return bitmap != null;
        }
    }
}
