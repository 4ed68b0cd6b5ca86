package app.navigation;

/** The most lines a prompt's text may take (IncidentCalloutPromptLayout.LINE_LIMIT). */
public final class LineLimit {
    public final int lines;

    public LineLimit(int lines) {
        this.lines = lines;
    }
}
