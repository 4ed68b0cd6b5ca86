package gps;

/** What the foreground location service's notification shows. */
public final class NotificationOptions {
  public final String title;
  public final String text;
  public final NotificationIcon icon;
  /** Whether the notification stays until the service stops (cannot be swiped away). */
  public final boolean ongoing;
  /** The accent color, or null to keep the current one. */
  public final Integer color;

  public NotificationOptions(String title, String text, NotificationIcon icon, boolean ongoing, Integer color) {
    this.title = title;
    this.text = text;
    this.icon = icon;
    this.ongoing = ongoing;
    this.color = color;
  }
}
