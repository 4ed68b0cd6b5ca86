/*
 * Gathers a notification's parts in public fields and turns them into a platform `Notification`
 * when `build` is called. `build` uses the channel constructor on API 26 and up when a channel id
 * is set, copies every field onto the platform builder, then ORs the flag bits set through
 * `setFlag` onto the result. Actions are built as soon as they are added and are replayed in the
 * order they were added.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import app.notification.TextStyle;

/**
 * Collects the parts of a notification and builds it with the platform's builder. The fields are
 * set directly; {@link #notification} carries the parts kept on the notification itself (icon,
 * ticker text, when, content view).
 */
public final class NotificationBuilder {
    /** Longer texts are cut to this many characters, as the platform keeps no more. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean autoCancel;
    public boolean ongoing;
    public int priority;
    public String category;
    public String group;
    public int visibility;
    public int color;
    public boolean showWhen = true;
    public boolean usesChronometer;
    public TextStyle style;
    public final List<Notification.Action> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp is taken when the builder is created, not when `build` runs, so a builder
        // kept for a while reports the earlier time unless `notification.when` is reset.
        this.notification.when = System.currentTimeMillis();
        this.notification.priority = Notification.PRIORITY_DEFAULT;
    }

    public static CharSequence limitLength(CharSequence text) {
        // Null passes through unchanged. A 6000-character text is cut to its first 5120
        // characters.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** Sets or clears one of the notification's flag bits (Notification.FLAG_*). */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setStyle(TextStyle style) {
        this.style = style;
    }

    public void addAction(int icon, CharSequence title, PendingIntent intent) {
        // An icon id of 0 gives a null icon, so the action has no icon, and the title is cut to
        // the length limit.
        actions.add(new Notification.Action.Builder(
                icon == 0 ? null : Icon.createWithResource(context, icon), limitLength(title), intent).build());
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        // Below API 26, or with a null channel id, the channel is ignored.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 && channelId != null
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        // Auto-cancel and ongoing are on when either the field or the matching flag bit is set,
        // while only-alert-once comes from the flag bit alone.
        builder.setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setTicker(notification.tickerText)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setAutoCancel(autoCancel || (notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing(ongoing || (notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setPriority(priority)
                .setCategory(category)
                .setGroup(group)
                .setVisibility(visibility)
                .setColor(color)
                .setShowWhen(showWhen)
                .setUsesChronometer(usesChronometer);
        if (notification.contentView != null) {
            builder.setContent(notification.contentView);
        }
        // A style whose text is null adds nothing, so the notification keeps its plain content
        // text.
        if (style != null && style.text != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.text));
        }
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }
        Notification built = builder.build();
        // ORing the flags keeps every bit set through `setFlag`, including bits the platform
        // builder has no setter for. Clearing a bit with `setFlag` does not remove it if the
        // builder set it, for example when `autoCancel` is true.
        built.flags |= notification.flags;
        return built;
    }
}
