package app.navui;

import android.graphics.Typeface;

/**
 * The colours, typefaces and text sizes (sp) the navigation terms dialog is drawn with when the
 * app styles it; the dialog applies them once it is shown.
 */
public final class TermsDialogStyle {
    public int backgroundColor;
    public int titleTextColor;
    public Typeface titleTypeface;
    public int titleTextSize;
    public int bodyTextColor;
    public Typeface bodyTypeface;
    public int bodyTextSize;
    public int positiveButtonTextColor;
    public int negativeButtonTextColor;
    public Typeface buttonTypeface;
    public int buttonTextSize;
}
