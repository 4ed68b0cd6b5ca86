package route;

/**
 * The text template of a spoken cue, with placeholders the speech builder fills in (e.g.
 * "$IN_X_DISTANCE" for the distance to the maneuver).
 */
public final class TextTemplate {
    public final String template;

    public TextTemplate(String template) {
        this.template = template;
    }

    @Override
    public String toString() {
        return "TextTemplate{" + template + "}";
    }
}
