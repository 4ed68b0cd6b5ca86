package appearance;

/** The look of the navigation notification: the accent color it is drawn with. */
public final class AppearanceSettings {
    /** ARGB accent color of the notification (and of the lock-screen view before API 26). */
    public final int color;

    public AppearanceSettings(int color) {
        this.color = color;
    }
}
