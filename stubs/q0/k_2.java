package q0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the support library's notification builder (outside code, not served here): the
 * fields its callers set are kept and {@link #b()} builds the platform Notification from them.
 * Field roles: e title, f text, g content intent, k priority, s group key, u local only,
 * v colorized, w colorized set, x category, z color, A visibility; G holds the icon and flags.
 */
public final class k_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context a;
    public final String b;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int k;
    public String s;
    public boolean u;
    public boolean v;
    public boolean w;
    public String x;
    public int z = 0;
    public int A = 0;
    public final Notification G = new Notification();

    public k_2(Context context, String channelId) {
        this.a = context;
        this.b = channelId;
        this.G.when = System.currentTimeMillis();
        this.k = 0;
    }

    /** Cuts text longer than the platform keeps. */
    public static CharSequence c(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** Sets or clears one of the Notification FLAG_ bits. */
    public final void d(int flag, boolean on) {
        if (on) {
            G.flags |= flag;
        } else {
            G.flags &= ~flag;
        }
    }

    /** Builds the notification. */
    @SuppressWarnings("deprecation")
    public final Notification b() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(a, b)
                : new Notification.Builder(a);
        builder.setWhen(G.when)
                .setSmallIcon(G.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(k)
                .setOngoing((G.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((G.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((G.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setLocalOnly(u)
                .setGroup(s)
                .setCategory(x)
                .setColor(z)
                .setVisibility(A);
        if (w) {
            builder.setColorized(v);
        }
        Notification notification = builder.build();
        notification.flags |= G.flags;
        return notification;
    }
}
