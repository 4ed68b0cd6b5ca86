/*
 * Creates a filled oval ShapeDrawable whose paint color comes from a ColorValue resolved at
 * creation time.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import androidx.annotation.NonNull;

import checks.Preconditions;

public final class OvalDrawable extends DrawableResource {

    @NonNull
    public final ColorValue color;

    public OvalDrawable(Object[] values, @NonNull ColorValue color) {
        super(values);
        this.color = color;
    }

    @NonNull
    @Override
    public Drawable createDrawable(@NonNull Context context) {
        Preconditions.checkParameterNotNull("context", context);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        Paint paint = shapeDrawable.getPaint();
        // Only a single color int is resolved, so any state list in the ColorValue is ignored. The
        // color stays fixed until a new drawable is created.
        paint.setColor(this.color.resolveColor(context));
        // FILL paints the oval's interior rather than only its outline.
        paint.setStyle(Paint.Style.FILL);
        return shapeDrawable;
    }
}
