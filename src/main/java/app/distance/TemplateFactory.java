package app.distance;

import android.content.res.Resources;

import java.util.regex.Pattern;

/**
 * Makes format templates from string resources. A template's arguments are placed at its printf
 * specifiers (%s, %1$s...) or at its {0}, {1}... placeholders, keeping the arguments' spans.
 */
public final class TemplateFactory {
    /** A printf specifier; group 1 is its explicit argument position with the '$', if any. */
    public static final Pattern FORMAT_SPECIFIER_PATTERN =
            Pattern.compile("%(\\d+\\$)?([-#+ 0,(<]*)?(\\d+)?(\\.\\d+)?([tT])?([a-zA-Z%])");

    public final Resources resources;

    public TemplateFactory(Resources resources) {
        this.resources = resources;
    }

    /** A template holding the string resource resId. */
    public FormatTemplate forResource(int resId) {
        return new FormatTemplate(this, this.resources.getString(resId));
    }

    public FormatTemplate fromResource(int resId) {
        return forResource(resId);
    }

    public FormatTemplate template(int resId) {
        return forResource(resId);
    }

    public FormatTemplate text(int resId) {
        return forResource(resId);
    }
}
