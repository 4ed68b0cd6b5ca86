package app.icons;

/** The encoded images of an icon for day (default) and night display. */
public final class IconPair {
    public final String defaultImage;
    public final String nightImage;

    public IconPair(String defaultImage, String nightImage) {
        this.defaultImage = defaultImage;
        this.nightImage = nightImage;
    }
}
