package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import app.ui.resources.ColorValue;
import app.ui.resources.DrawableResource;
import app.ui.resources.PixelDimension;

/** The prompt cards' backgrounds (app.prompt.DefaultPromptLayout). */
public final class ResourceLoader {
    private ResourceLoader() {
    }

    /**
     * A card background: a rectangle filled with fill (day/night as the colour resolves) with the given corner
     * radius; its shadow is the view's elevation, outlined by the shadow colour (blur is the shadow's reach).
     */
    public static DrawableResource createShadowDrawable(ColorValue fill, ColorValue shadow, PixelDimension cornerRadius, PixelDimension blur) {
        return new DrawableResource(new Object[] {fill, shadow, cornerRadius, blur}) {
            @Override
            public Drawable createDrawable(Context context) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(fill.resolveColorStateList(context));
                drawable.setCornerRadius(cornerRadius.resolveFloat(context));
                return drawable;
            }
        };
    }
}
