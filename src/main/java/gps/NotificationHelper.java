/*
 * Builds a notification from NotificationOptions and can later rebuild and post it. The
 * constructor points a k_2 builder at one fixed channel id and fills it through configure without
 * posting anything. createChannel registers that same channel id on Android O and later. Calling
 * configure again with update true rebuilds the content and hands it on.
 */
package gps;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import q0.i0_2;
import q0.k_2;

public final class NotificationHelper {

  private static final String DEFAULT_CHANNEL_ID = "geolocator_channel_01";
  public final Context context;
  public k_2 builder;

  public NotificationHelper(Context context, NotificationOptions operations) {
    this.context = context;
    // set builder to point to the DEFAULT Channel
    builder = new k_2(context, DEFAULT_CHANNEL_ID);
    builder.k = 1;
    // call configure to configure the builder with the proper params.
    configure(operations, false);
  }

  public final void createChannel(String channel_name) {
    int Version = Build.VERSION.SDK_INT;
    // Below Android O no channel is created. The channel reuses DEFAULT_CHANNEL_ID so it matches
    // the id the builder was given.
    if (Version >= Build.VERSION_CODES.O) {

      i0_2 notificationManager = new i0_2(context);

      // builder is pointing to default channel
      final String channelId = DEFAULT_CHANNEL_ID;

      int importance = NotificationManager.IMPORTANCE_NONE;

      NotificationChannel channel = new NotificationChannel(channelId, channel_name, importance);

      // Configure the notification channel.
      channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
      if (Version >= Build.VERSION_CODES.O) {
        notificationManager.b.createNotificationChannel(channel);
      }
    }
    return;
  }

  public final void configure(NotificationOptions operations, boolean update) {
    int iconRes = 0;
    Resources resources = context.getResources();
    NotificationIcon actualIcon = operations.icon;

    // get the icon.
    iconRes =
            resources.getIdentifier(
                    actualIcon.iconName, actualIcon.iconType, context.getPackageName());

    // getIdentifier returns 0 when the named resource is missing, so the app's mipmap ic_launcher
    // is used instead.
    if (iconRes == 0) {
      iconRes = resources.getIdentifier(
              "ic_launcher", "mipmap", context.getPackageName());
    }

    this.builder.e = k_2.c(operations.title);

    this.builder.G.icon = iconRes;

    this.builder.f = k_2.c(operations.text);

    PendingIntent contentIntent = null;

    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // When the package has no launch intent, contentIntent stays null. FLAG_IMMUTABLE is set
    // because recent Android versions require an explicit mutability flag on PendingIntent.
    if (launchIntent != null) {
      launchIntent.setPackage(null);
      launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
      contentIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    this.builder.g = contentIntent;

    this.builder.d(2, operations.ongoing);

    this.builder = builder;

    // Set the color of the notification

    Integer color = operations.color;

    // Color is optional; a null color leaves the builder's existing color unchanged.
    if (color != null) {
      this.builder.z = color;
    }
    // Only here is the built notification handed to i0_2, with the fixed value 75415. The
    // constructor passes false, so building the helper never reaches this step.
    if (update) {
      i0_2 notificationManager = new i0_2(context);
      notificationManager.b(null, 75415, this.builder.b());
    }
  }
}
