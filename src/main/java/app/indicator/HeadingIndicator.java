package app.indicator;

/**
 * The heading arrow of the my-location marker: the raw sensor heading shown when unsmoothed
 * headings are asked for (-1 for none) and the rotation the arrow is drawn at.
 */
public final class HeadingIndicator {
    public float rawHeading = -1.0F;
    public float rotation = -1.0F;

    public void setRawHeading(float heading) {
        this.rawHeading = heading;
    }

    /** Turns the arrow to the azimuth; returns whether its rotation changed. */
    public boolean applyRotation(float azimuth) {
        if (Float.compare(rotation, azimuth) == 0) {
            return false;
        }
        rotation = azimuth;
        return true;
    }
}
