package app.maps2;

/** The label shown with a marker: its title ({@code size}), its text and its offset. */
public final class MarkerLabel {
    public final String size;
    public final String text;
    public final Point2D offset;

    public MarkerLabel(String size, String text, Point2D offset) {
        this.size = size;
        this.text = text;
        this.offset = offset;
    }
}
