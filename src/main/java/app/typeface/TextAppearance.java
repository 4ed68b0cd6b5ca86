/*
 * Reads text attributes from a style resource once, then applies them to TextPaint objects while
 * resolving the typeface in stages. tryResolveFont tries the font resource synchronously, then a
 * one-time system-family lookup in the font XML. resolveTypeface falls back to the family name or
 * a generic typeface. fetchFont starts an asynchronous load whose result reaches the caller
 * through AppearanceCallback. The fields font, fontResolved and systemFontChecked are mutable
 * state shared by these methods and by the callbacks. applyDrawState builds on applyMeasureState,
 * which applies a fallback immediately and requests the real font for later.
 */
package app.typeface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import app.maps.util.MapsUtils;
import app.styleables.StyleableAttrs;


import fonts.FontLoadCallback;
import fonts.FontResources;

import material.MaterialAttrs;

import pelverio.NavUtils;

import org.xmlpull.v1.XmlPullParser;

import weight.FontWeightAdjuster;

/**
 * Wrapper for text attributes defined in textAttrs[]
 * Helps us apply parsed properties into TextPaint objects.
 * <p>
 * <p>
 * Handles async font loading.
 */
public final class TextAppearance {


    /**
     * In pixels, from getDimension; 0 when the style sets no size.
     */
    public float textSize;

    public final ColorStateList textColor;

    /**
     * applyDrawState uses this as the shadow color; when it is null the shadow color is 0.
     */
    public final ColorStateList textColorLink;

    /**
     * Resource id of the font, or 0 when the attribute holds only a family name or is absent. With
     * 0, fetchFont treats the current font as final.
     */
    public final int fontId;

    /**
     * Style bits read from index 2; applyTypeface treats bit 1 as bold and bit 2 as italic.
     */
    public final int textStyle;

    /**
     * resolveTypeface maps 1 to SANS_SERIF, 2 to SERIF, 3 to MONOSPACE and any other value to
     * DEFAULT.
     */
    public final int typefaceIndex;

    public final String fontFamily;
    /**
     * Not final because it is assigned only on API 26 and above; below that it stays null.
     */
    public String fontVariationSettings;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * Null until resolveTypeface, tryResolveFont or AppearanceCallback sets it.
     */
    public Typeface font;
    /**
     * Once true, tryResolveFont returns true at once and fetchFont skips loading. It is also set
     * after failures, so a broken font is not requested again.
     */
    public boolean fontResolved = false;
    /**
     * Set if the system fallback check has been attempted (Xml-based fonts only)
     */
    public boolean systemFontChecked = false;


    public TextAppearance(Context context, int resId) {

        // Indices into textAttrs: 0 size, 1 typeface index, 2 style, 3 color, 6 shadow color, 7 to
        // 9 shadow offsets and radius, 10 and 12 font family.
        TypedArray appearanceAttrs = context.obtainStyledAttributes(resId, StyleableAttrs.textAttrs);

        textSize = appearanceAttrs.getDimension(0, 0.0f);

        this.textColor = MapsUtils.getColorStateListAttr(context, appearanceAttrs, 3);
        MapsUtils.getColorStateListAttr(context, appearanceAttrs, 4);
        MapsUtils.getColorStateListAttr(context, appearanceAttrs, 5);
        this.textStyle = appearanceAttrs.getInt(2, 0);
        // selects the sans serif, serif or monospace fallback when no font family resolves
        this.typefaceIndex = appearanceAttrs.getInt(1, 1);

        // Index 12 takes precedence over 10 when present. getResourceId yields 0 when the value is
        // a plain family string, leaving only fontFamily set.
        if (!appearanceAttrs.hasValue(12)) {
            fontId = appearanceAttrs.getResourceId(10, 0);
            fontFamily = appearanceAttrs.getString(10);
        } else {
            fontId = appearanceAttrs.getResourceId(12, 0);
            fontFamily = appearanceAttrs.getString(12);
        }
        appearanceAttrs.getBoolean(14, false);

        this.textColorLink = MapsUtils.getColorStateListAttr(context, appearanceAttrs, 6);

        shadowDx = appearanceAttrs.getFloat(7, 0.0F);
        shadowDy = appearanceAttrs.getFloat(8, 0.0F);
        shadowRadius = appearanceAttrs.getFloat(9, 0.0F);
        // Recycled before the second TypedArray is obtained; nothing is read from it afterwards.
        appearanceAttrs.recycle();


        TypedArray extraAttrs = context.obtainStyledAttributes(resId, MaterialAttrs.textAppearance);

        // Presence is recorded separately so applyTypeface leaves the paint's spacing untouched
        // when the style sets none.
        hasLetterSpacing = extraAttrs.hasValue(0);
        letterSpacing = extraAttrs.getFloat(0, 0.0F);
        // TextPaint gains setFontVariationSettings in API 26, so the value is read only there;
        // index 3 wins over index 1 when present.
        if (Build.VERSION.SDK_INT >= 26) {
            fontVariationSettings = !extraAttrs.hasValue(3) ? extraAttrs.getString(1)
                    : extraAttrs.getString(3);
        }

        extraAttrs.recycle();

    }


    /**
     * Creates the font from the font family name, otherwise from the fallback typeface.
     **/
    public void resolveTypeface() {

        Typeface current = this.font;
        int style = this.textStyle;

        // A font already set by a load or an earlier call is kept; the family name is tried only
        // when no font is set yet.
        if (current == null) {

            String family = this.fontFamily;
            if (family != null) {
                this.font = Typeface.create(family, style);
            }
        }
        // Generic fallback with the style applied. Example: typefaceIndex 2 with textStyle 1
        // yields SERIF recreated as bold.
        if (this.font == null) {
            int i = this.typefaceIndex;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        this.font = Typeface.DEFAULT;
                    } else {
                        this.font = Typeface.MONOSPACE;
                    }
                } else {
                    this.font = Typeface.SERIF;
                }
            } else {
                this.font = Typeface.SANS_SERIF;
            }
            this.font = Typeface.create(this.font, style);
        }
    }


    /**
     * Returns true if font is loaded and resolved (including fallback).
     **/
    public boolean tryResolveFont(Context context) {


        if (this.fontResolved) {
            return true;
        } else {
            final int i = this.fontId;
            // With fontId 0 there is no resource to try, so the method returns false and callers
            // fall back to resolveTypeface.
            if (i != 0) {

                ThreadLocal<TypedValue> threadLocal = FontResources.TEMP_VALUE;
                // may be null
                Typeface loaded;
                // A restricted context skips the synchronous load and goes straight to the
                // system-family lookup.
                if (context.isRestricted()) {
                    loaded = null;
                } else {
                    loaded = FontResources.loadFont(context, i, new TypedValue(), 0, null, false, true);
                }


                // A loaded font is final; setting fontResolved makes later calls return at once.
                if (loaded != null) {
                    this.font = loaded;
                    this.fontResolved = true;
                    return true;
                }

                Typeface typeface = null;
                // The XML lookup runs at most once per instance. The flag is set before parsing,
                // so a failed or fruitless scan is not repeated.
                if (!this.systemFontChecked) {
                    this.systemFontChecked = true;


                    Resources resources = context.getResources();
                    String fontFamilyName = null;
                    // Only resources whose type name is "font" are parsed as XML.
                    if (this.fontId != 0 && resources.getResourceTypeName(this.fontId).equals("font")) {
                        XmlResourceParser xmlResourceParser = null;
                        try {
                            xmlResourceParser = resources.getXml(this.fontId);

                            while (true) {
                                // In XmlPullParser, event 1 is END_DOCUMENT and 2 is START_TAG.
                                // The loop stops at the first font-family start tag or at the end
                                // of the document.
                                if (xmlResourceParser.getEventType() != 1) {
                                    if (xmlResourceParser.getEventType() == 2 && xmlResourceParser.getName().equals("font-family")) {
                                        TypedArray typedArray = resources.obtainAttributes(
                                                Xml.asAttributeSet(xmlResourceParser),
                                                StyleableAttrs.textAttrs);

                                        // Index 7 of textAttrs, read from the font-family tag's
                                        // own attributes, supplies the system family name.
                                        String family = typedArray.getString(7);
                                        typedArray.recycle();
                                        fontFamilyName = family;
                                        break;
                                    } else {
                                        xmlResourceParser.next();
                                    }
                                } else {
                                    break;
                                }
                            }
                        } catch (Throwable th) {

                        } finally {
                            // The parser is closed whether the scan found a family, reached the
                            // end or threw; exceptions are swallowed, so parsing errors just leave
                            // fontFamilyName null.
                            if (xmlResourceParser != null) {
                                xmlResourceParser.close();
                            }
                        }
                    }

                    if (fontFamilyName != null) {
                        Typeface typeface2 = Typeface.create(fontFamilyName, 0);
                        // A DEFAULT result is treated as no matching system font and discarded. A
                        // match is recreated with textStyle.
                        if (typeface2 != Typeface.DEFAULT) {
                            typeface = Typeface.create(typeface2, this.textStyle);
                        }
                    }
                }
                if (typeface != null) {
                    this.font = typeface;
                    this.fontResolved = true;
                    return true;
                }
            }
            // False when there is no font id, or when both the load and the XML lookup yield
            // nothing.
            return false;
        }
    }


    /**
     * Updates TextPaint with color and typeface.
     **/
    public void applyDrawState(Context context, TextPaint textPaint, NavUtils navUtils) {
        this.applyMeasureState(context, textPaint, navUtils);
        ColorStateList colorStateList = this.textColor;
        // With no text color, the paint uses -0x1000000, which is opaque black 0xFF000000.
        // Otherwise the color follows the paint's drawableState.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -0x1000000);
        ColorStateList colorStateList2 = this.textColorLink;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy,
                colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    /**
     * Updates TextPaint with font metrics for measuring.
     **/
    public void applyMeasureState(Context context, TextPaint textPaint, NavUtils navUtils) {
        // A resolved, non-null font is applied directly and no callback fires.
        if (tryResolveFont(context) && this.fontResolved) {
            if (this.font != null) {
                applyTypeface(context, textPaint, this.font);
                return;
            }
        }

        // Otherwise a fallback is applied right away so measuring can proceed. fetchFont then
        // delivers the real font through ChainedCallback, which reapplies it to this same paint
        // before notifying navUtils.
        resolveTypeface();
        applyTypeface(context, textPaint, this.font);
        this.fetchFont(context, new ChainedCallback(this, context, textPaint, navUtils));
    }


    /**
     * Applies typeface, style, size and spacing to the given TextPaint.
     **/
    public void applyTypeface(Context context, TextPaint textPaint, Typeface typeface) {
        // A null result from FontWeightAdjuster keeps the given typeface.
        Typeface newTypeface = FontWeightAdjuster.adjust(context.getResources().getConfiguration(), typeface);
        if (newTypeface != null) {
            typeface = newTypeface;
        }
        textPaint.setTypeface(typeface);
        // Only style bits the typeface lacks are faked. Example: textStyle 3 on a typeface whose
        // style is 1 gives ~1 & 3 = 2, so there is no fake bold but a -0.25 skew for italic.
        int style = ~typeface.getStyle() & this.textStyle;
        textPaint.setFakeBoldText((style & 1) != 0);

        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        // Same API 26 guard as in the constructor; below it the setting is ignored.
        if (Build.VERSION.SDK_INT >= 26) {
            textPaint.setFontVariationSettings(this.fontVariationSettings);
        }
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }


    /**
     * Asynchronously fetches the font resource.
     * <p>
     * Falls back to resolveTypeface if the font can't be resolved synchronously.
     **/
    public void fetchFont(Context context, NavUtils navUtils) {
        // A synchronous success sets fontResolved. Otherwise the fallback font is prepared so the
        // callbacks below have a non-null font to report.
        if (!tryResolveFont(context)) {
            resolveTypeface();
        }
        int i = this.fontId;
        // No font resource means nothing to load, so the fallback counts as final.
        if (i == 0) {
            this.fontResolved = true;
        }
        // Synchronous path: the callback gets the current font at once with synchronous set to
        // true.
        if (this.fontResolved) {
            navUtils.onFontChanged(this.font, true);
            return;
        }
        try {
            FontLoadCallback callback = new AppearanceCallback(this, navUtils);
            ThreadLocal<TypedValue> threadLocal = FontResources.TEMP_VALUE;
            // A restricted context passes -4 to callback.notifyFailure instead of starting a load.
            if (context.isRestricted()) {
                callback.notifyFailure(-4);
                return;
            }

            // Asynchronous path: AppearanceCallback sets font and fontResolved when the result
            // arrives.
            FontResources.loadFont(context, i, new TypedValue(), 0, callback, false, false);
        } catch (Resources.NotFoundException e) {
            // A missing resource is marked resolved so it is not retried, and 1 is reported.
            this.fontResolved = true;
            navUtils.onLevelChanged(1);
        } catch (Exception e2) {
            // Any other error is logged with the family name, marked resolved, and reported as -3.
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            this.fontResolved = true;
            navUtils.onLevelChanged(-3);
        }
    }


}
