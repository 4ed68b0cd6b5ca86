/*
 * Holds the shared drawing parameters of a ShapeDrawable as a Drawable.ConstantState: appearance
 * models, colors, tint, stroke, transform values, alpha and padding. Both constructors first apply
 * the same defaults (SRC_IN tint mode, scale and interpolation 1, alpha 255, FILL_AND_STROKE), and
 * the copying one then overwrites them from the source.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import elevation.OverlayProvider;

public class ShapeDrawableState extends Drawable.ConstantState {

    public LabelState shapeAppearanceModel;
    public OverlayProvider shadowHelper;
    public DetailsMessage shapeAppearance;
    public Rect padding;
    public ColorStateList fillColor;
    public ColorStateList strokeColor;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public float strokeWidth;
    public float interpolation;
    public float scale;
    public float translationX;
    public float translationY;
    public int alpha;
    public int paddingLeft;
    public int paddingTop;
    public Paint.Style paintStyle;

    /**
     * Color lists, models and the shadow helper are shared with the source by reference; only
     * padding gets its own Rect, so changing one state's padding leaves the other untouched.
     */
    public ShapeDrawableState(ShapeDrawableState other) {
        fillColor = null;
        strokeColor = null;
        tintList = null;
        tintMode = PorterDuff.Mode.SRC_IN;
        padding = null;
        interpolation = 1.0F;
        scale = 1.0F;
        alpha = 255;
        translationX = 0.0F;
        translationY = 0.0F;
        paddingLeft = 0;
        paddingTop = 0;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearance = other.shapeAppearance;
        this.shapeAppearanceModel = other.shapeAppearanceModel;
        this.shadowHelper = other.shadowHelper;
        this.strokeWidth = other.strokeWidth;
        this.fillColor = other.fillColor;
        this.strokeColor = other.strokeColor;
        this.tintMode = other.tintMode;
        this.tintList = other.tintList;
        this.alpha = other.alpha;
        this.interpolation = other.interpolation;
        this.paddingTop = other.paddingTop;
        this.scale = other.scale;
        this.translationX = other.translationX;
        this.translationY = other.translationY;
        this.paddingLeft = other.paddingLeft;
        this.paintStyle = other.paintStyle;
        // When the source has no padding, this state keeps the null set above.
        if (other.padding != null) {
            this.padding = new Rect(other.padding);
        }
    }

    /**
     * Only the appearance is taken from the argument; the model and stroke width keep their Java
     * defaults (null and 0), and the shadow helper is null.
     */
    public ShapeDrawableState(DetailsMessage shapeAppearance) {
        fillColor = null;
        strokeColor = null;
        tintList = null;
        tintMode = PorterDuff.Mode.SRC_IN;
        padding = null;
        interpolation = 1.0F;
        scale = 1.0F;
        alpha = 255;
        translationX = 0.0F;
        translationY = 0.0F;
        paddingLeft = 0;
        paddingTop = 0;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearance = shapeAppearance;
        this.shadowHelper = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 declares no configuration-dependent values.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        ShapeDrawable shapeDrawable = new ShapeDrawable(this);
        // Both flags are set so the new drawable rebuilds its path and stroke path rather than
        // using any earlier ones.
        shapeDrawable.pathDirty = true;
        shapeDrawable.strokePathDirty = true;
        return shapeDrawable;
    }
}
