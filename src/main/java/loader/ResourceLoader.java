package loader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.core4.ServiceHolder;
import app.identity.scope.ObjectHolder;
import app.ui.resources.DrawableResource;

import render.RenderOptions;

/**
 * The icon loader: the dispatcher app.navigation.decor.LifecycleAwareLoader is built with (it asks it
 * for icons as a {@link CachedResourceLoader}), and the drawables of the app's raw SVG art.
 */
public interface ResourceLoader {
    /**
     * The drawable of a raw SVG resource, drawn at its own size by the app's picture services
     * (app.core4.ServiceHolder), as the maneuver icons are.
     */
    static DrawableResource load(int rawRes) {
        return new DrawableResource(new Object[] {"raw", rawRes}) {
            @Override
            public Drawable createDrawable(Context context) {
                ServiceHolder pictures = ServiceHolder.getInstance();
                return pictures.renderPicture(context.getResources(),
                        ((ObjectHolder) pictures.loader).loadPicture(context.getResources(), rawRes), RenderOptions.DEFAULT);
            }
        };
    }
}
