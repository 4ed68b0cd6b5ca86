/*
 * Shared table of shadow styles. The static initializer sets three elevations, then builds shared
 * shadow drawables. Some come straight from ShadowFactory. Others wrap a ShadowFactory background
 * in an OvalShadowDrawable with a shadow color and an elevation. applyShadowPaint is the paint
 * step that both shadow drawable classes call when they create their drawables. The four factory
 * methods each wrap a ResourceLoader background in a RoundRectShadowDrawable, and the dimension
 * the caller passes becomes the corner radius.
 */
package app.shadow;

import android.content.Context;
import android.graphics.Paint;

import app.common.CommonUtils;
import app.loader.ResourceLoader;
import app.styles.ShadowFactory;
import app.styles.ShadowVariant;
import app.ui.resources.ColorResource;
import app.ui.resources.ColorValue;
import app.ui.resources.ContextualDimension;
import app.ui.resources.DimensionBase;
import app.ui.resources.DrawableFactory;
import app.ui.resources.DrawableResource;
import app.ui.resources.FixedDimension;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

import beyondHal2000.hanyan.R;

public abstract class ShadowStyles {
    public static final PixelDimension ELEVATION_SMALL;
    public static final PixelDimension ELEVATION_MEDIUM;
    public static final PixelDimension ELEVATION_LARGE;
    public static final DrawableResource SHADOW_NORMAL;
    public static final DrawableResource SHADOW_SELECTED;
    public static final DrawableResource SHADOW_CARD;
    public static final DrawableResource SHADOW_BUTTON_DAY;
    public static final DrawableResource SHADOW_BUTTON_NIGHT;
    public static final DrawableResource SHADOW_CHIP;
    public static final DrawableResource SHADOW_PILL;
    public static final DrawableResource SHADOW_SHEET;

    static {
        // The elevations are 0.8dp, 4dp and 2.5dp. They are assigned before any drawable because
        // the wrappers below capture them, and applyShadowPaint reads ELEVATION_SMALL for its
        // stroke width.
        PixelDimension fromDp = PixelDimension.fromDp(0.8d);
        ELEVATION_SMALL = fromDp;
        ELEVATION_MEDIUM = PixelDimension.fromDpInt(4);
        ELEVATION_LARGE = PixelDimension.fromDp(2.5d);
        ShadowVariant lightVariant = ShadowFactory.VARIANT_LIGHT;
        ShadowFactory.fromColors(R.color.qu_black_alpha_06, 0, lightVariant);
        // SHADOW_NORMAL tints a black/white day-night pair through withAlpha with 0.06. It uses
        // the light variant and passes null as its second color.
        DrawableResource fromTinted = ShadowFactory.fromTinted(DrawableFactory.withAlpha(CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_black), Resource.getColorResource(R.color.mod_google_white)), new FixedDimension(0.06f)), null, lightVariant);
        SHADOW_NORMAL = fromTinted;
        ShadowVariant darkVariant = ShadowFactory.VARIANT_DARK;
        ShadowFactory.fromColors(R.color.qu_black_alpha_06, 0, darkVariant);
        ShadowFactory.fromTinted(DrawableFactory.withAlpha(CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_black), Resource.getColorResource(R.color.mod_google_white)), new FixedDimension(0.06f)), null, ShadowFactory.VARIANT_PLAIN);
        ShadowFactory.fromTinted(CommonUtils.dayNightColorRes(R.color.quantum_grey300, R.color.mod_grey200_alpha10), null, lightVariant);
        ShadowFactory.fromColors(R.color.quantum_grey200, R.color.quantum_greywhite1000, lightVariant);
        ShadowFactory.fromColors(R.color.qu_grey_800, 0, lightVariant);
        ShadowFactory.fromColors(R.color.qu_grey_800, 0, darkVariant);
        ShadowFactory.fromColors(R.color.qu_grey_800, R.color.quantum_greyblack1000, lightVariant);
        ShadowFactory.fromColors(R.color.quantum_grey200, R.color.qu_grey_800, lightVariant);
        ShadowVariant elevatedVariant = ShadowFactory.VARIANT_ELEVATED;
        ShadowFactory.fromColors(R.color.quantum_grey200, R.color.quantum_greywhite1000, elevatedVariant);
        // SHADOW_SELECTED uses the elevated variant with two day-night color pairs, the second of
        // which ends in the grey900-with-elevation color.
        SHADOW_SELECTED = ShadowFactory.fromTinted(CommonUtils.dayNightColorRes(R.color.quantum_grey200, R.color.mod_grey200_alpha10), CommonUtils.dayNightColorRes(R.color.quantum_greywhite1000, R.color.mod_grey900_with_elevation_1), elevatedVariant);
        ShadowFactory.fromTinted(CommonUtils.dayNightColorRes(R.color.quantum_grey200, R.color.mod_blue200_alpha10), CommonUtils.dayNightColorRes(R.color.quantum_greywhite1000, R.color.mod_grey900_with_elevation_1), elevatedVariant);
        DrawableResource fromColors = ShadowFactory.fromColors(R.color.quantum_grey200, R.color.quantum_greywhite1000, elevatedVariant);
        ColorValue shadowColor = Resource.getColorResource(R.color.map_button_shadow_day);
        // The params array repeats the wrapper's background, shadow color and elevation in that
        // order. Each oval wrapper below follows the same pattern, so edits to one argument have
        // to be made in both places.
        SHADOW_CARD = new OvalShadowDrawable(new Object[]{fromColors, shadowColor, ELEVATION_LARGE}, shadowColor, ELEVATION_LARGE, fromColors);
        DrawableResource fromHsl = ShadowFactory.fromTinted(CommonUtils.dayNightColorRes(R.color.quantum_grey200, R.color.mod_grey200_alpha10), CommonUtils.dayNightColorRes(R.color.quantum_greywhite1000, R.color.mod_grey900_with_elevation_1), elevatedVariant);
        ColorValue shadowColor2 = CommonUtils.dayNightColorRes(R.color.map_button_shadow_day, R.color.no_type_night_grey);
        // SHADOW_BUTTON_DAY keeps SHADOW_CARD's ELEVATION_LARGE, but its shadow color and
        // background are day-night pairs. SHADOW_CARD uses a single day shadow color.
        SHADOW_BUTTON_DAY = new OvalShadowDrawable(new Object[]{fromHsl, shadowColor2, ELEVATION_LARGE}, shadowColor2, ELEVATION_LARGE, fromHsl);
        DrawableResource fromHsl2 = ShadowFactory.fromTinted(CommonUtils.dayNightColorRes(R.color.quantum_grey200, R.color.mod_grey200_alpha10), CommonUtils.dayNightColorRes(R.color.quantum_greywhite1000, R.color.quantum_greyblack1000), elevatedVariant);
        ColorValue shadowColor3 = CommonUtils.dayNightColorRes(R.color.map_button_shadow_day, R.color.qu_white_alpha_24);
        // SHADOW_BUTTON_NIGHT, SHADOW_CHIP and SHADOW_PILL all use ELEVATION_MEDIUM (4dp) and a
        // qu_white_alpha_24 shadow color, which for the night button is paired with the day shadow
        // color.
        SHADOW_BUTTON_NIGHT = new OvalShadowDrawable(new Object[]{fromHsl2, shadowColor3, ELEVATION_MEDIUM}, shadowColor3, ELEVATION_MEDIUM, fromHsl2);
        DrawableResource fromColors2 = ShadowFactory.fromColors(R.color.qu_grey_800, R.color.quantum_greyblack1000, elevatedVariant);
        ColorValue shadowColorDefault = Resource.getColorResource(R.color.qu_white_alpha_24);
        SHADOW_CHIP = new OvalShadowDrawable(new Object[]{fromColors2, shadowColorDefault, ELEVATION_MEDIUM}, shadowColorDefault, ELEVATION_MEDIUM, fromColors2);
        DrawableResource fromColors3 = ShadowFactory.fromColors(R.color.qu_grey_700, R.color.quantum_grey900, elevatedVariant);
        ColorValue shadowColorDefault2 = Resource.getColorResource(R.color.qu_white_alpha_24);
        SHADOW_PILL = new OvalShadowDrawable(new Object[]{fromColors3, shadowColorDefault2, ELEVATION_MEDIUM}, shadowColorDefault2, ELEVATION_MEDIUM, fromColors3);
        // SHADOW_SHEET is a plain ShadowFactory drawable with a bluegrey day background, with no
        // shadow-layer wrapper.
        SHADOW_SHEET = ShadowFactory.fromTinted(CommonUtils.dayNightColorRes(R.color.quantum_bluegrey500, R.color.mod_google_grey900), CommonUtils.dayNightColorRes(R.color.quantum_bluegrey50, R.color.mod_grey900_with_elevation_1), elevatedVariant);
    }

    /**
     * The color is set before the shadow layer because setShadowLayer reads it back through
     * getColor, so the shadow matches the fill. FILL_AND_STROKE with a stroke of ELEVATION_SMALL
     * scaled by 2 makes the shape spread past its outline. The given dimension becomes the blur
     * radius, with zero x and y offset, so the shadow spreads evenly on all sides.
     */
    public static void applyShadowPaint(Context context, Paint paint, ColorValue colorValue, ContextualDimension contextualDimension) {
        paint.setColor(colorValue.resolveColor(context));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(DimensionBase.scaled(ELEVATION_SMALL, (Float) 2.0f).resolveFloat(context));
        paint.setShadowLayer(contextualDimension.resolveSize(context), 0.0f, 0.0f, paint.getColor());
    }

    /**
     * The given color is used for both color arguments of ResourceLoader.load, next to a 0dp value
     * and the given dimension. The result is wrapped with the day shadow color and
     * ELEVATION_LARGE. The params array holds the background, the color and the corner dimension,
     * not the elevation.
     */
    public static DrawableResource createShadowWithColor(PixelDimension pixelDimension, ColorResource colorResource) {
        DrawableResource drawableResourceLoad = ResourceLoader.load(colorResource, colorResource, PixelDimension.fromDpInt(0), pixelDimension);
        ColorValue shadowColor = Resource.getColorResource(R.color.map_button_shadow_day);
        return new RoundRectShadowDrawable(new Object[]{drawableResourceLoad, shadowColor, pixelDimension}, shadowColor, pixelDimension, ELEVATION_LARGE, drawableResourceLoad);
    }

    /**
     * Same construction as createShadowWithColor, but the shadow color is qu_white_alpha_24 and
     * the elevation is ELEVATION_MEDIUM.
     */
    public static DrawableResource createTintedShadow(PixelDimension pixelDimension, ColorResource colorResource) {
        DrawableResource drawableResourceLoad = ResourceLoader.load(colorResource, colorResource, PixelDimension.fromDpInt(0), pixelDimension);
        ColorValue shadowColorDefault = Resource.getColorResource(R.color.qu_white_alpha_24);
        return new RoundRectShadowDrawable(new Object[]{drawableResourceLoad, shadowColorDefault, pixelDimension}, shadowColorDefault, pixelDimension, ELEVATION_MEDIUM, drawableResourceLoad);
    }

    /**
     * The background color is fixed to quantum_greywhite1000 for both color arguments; the shadow
     * uses the day color with ELEVATION_LARGE.
     */
    public static DrawableResource createCardShadow(PixelDimension pixelDimension) {
        DrawableResource drawableResourceLoad = ResourceLoader.load(Resource.getColorResource(R.color.quantum_greywhite1000), Resource.getColorResource(R.color.quantum_greywhite1000), PixelDimension.fromDpInt(0), pixelDimension);
        ColorValue shadowColor = Resource.getColorResource(R.color.map_button_shadow_day);
        return new RoundRectShadowDrawable(new Object[]{drawableResourceLoad, shadowColor, pixelDimension}, shadowColor, pixelDimension, ELEVATION_LARGE, drawableResourceLoad);
    }

    /**
     * The background color is fixed to quantum_greyblack1000; the shadow uses qu_white_alpha_24
     * with ELEVATION_MEDIUM, matching createTintedShadow.
     */
    public static DrawableResource createFabShadow(PixelDimension pixelDimension) {
        DrawableResource drawableResourceLoad = ResourceLoader.load(Resource.getColorResource(R.color.quantum_greyblack1000), Resource.getColorResource(R.color.quantum_greyblack1000), PixelDimension.fromDpInt(0), pixelDimension);
        ColorValue shadowColor = Resource.getColorResource(R.color.qu_white_alpha_24);
        return new RoundRectShadowDrawable(new Object[]{drawableResourceLoad, shadowColor, pixelDimension}, shadowColor, pixelDimension, ELEVATION_MEDIUM, drawableResourceLoad);
    }
}
