/*
 * Holds one shared ExtraData instance, built with 0, as EMPTY_INSTANCE.
 */
package app.notify;

public abstract class NotificationDefaults {
    public static final ExtraData EMPTY_INSTANCE = new ExtraData(0);
}
