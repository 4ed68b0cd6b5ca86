package app.ui.styling;

/**
 * The HUD's display options as the app sets them: each null keeps that slot's default.
 */
public final class StyleOptions {
    public Integer dayPrimary;
    public Integer daySecondary;
    public Integer nightPrimary;
    public Integer nightSecondary;
    public Integer primaryIconColor;
    public Integer secondaryIconColor;
    public String primaryPath;
    public Integer primaryColor;
    public Float primarySize;
    public Float primarySpacing;
    public String secondaryPath;
    public Integer secondaryColor;
    public Float secondarySize;
    public String tertiaryPath;
    public Integer tertiaryColor;
    public Float tertiarySize;
    public Integer quaternaryColor;
    public Float quaternarySize;
    public Integer accentColor;
}
