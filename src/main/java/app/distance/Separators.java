package app.distance;

import java.util.regex.Pattern;

/** The separator an incident card's text parts are joined with (" \u00b7 "), as a pattern that finds it. */
public final class Separators {
    public static final Pattern PATTERN = Pattern.compile(" \u00b7 ", Pattern.LITERAL);

    private Separators() {
    }
}
