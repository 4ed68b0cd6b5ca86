/*
 * Shows a system notification for a service-availability error code and then reports it.
 * showErrorNotification picks a title and message for the code and builds the notification through
 * NotificationBuilder, with one layout for wearables and another for other devices. On Android O
 * and later it places the notification on a fixed channel, then posts it and sends a StatusEvent
 * through an ApiClient that is created lazily. Code 18 is handled differently: it schedules an
 * ErrorNotificationHandler, which checks availability again two minutes later and calls back into
 * this method. The single INSTANCE shares its client across calls.
 */
package app.notification4;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;

import beyondHal2000.hanyan.R;

import app.api.Clocks;
import app.api.Executor;
import app.client.ApiClient;
import app.collect.Flags;
import app.device.DeviceUtils;
import app.feature.FeatureRegistry;
import compat.NotificationBuilder;
import app.notification.TextStyle;
import request.RequestBuilder;
import app.core3.Preconditions;
import app.util.RouteStatus;
import app.util.StatusEvent;

public final class AvailabilityNotifier extends LabelBase {
  public static final AvailabilityNotifier INSTANCE = new AvailabilityNotifier();
  public static final int SERVICE_AVAILABILITY = LabelBase.AVAILABLE;
  public static final Object lock = new Object();

  /**
   * Created on the first send and reused by later calls on this instance.
   */
  public ApiClient client;

  public final void showErrorNotification(Context context, Descriptors notificationState) {
    new IllegalArgumentException();
    int errorCode = notificationState.errorCode;
    // Every code except 18 is handled in this branch; code 18 skips it and goes to the delayed
    // re-check at the end of the method.
    if (errorCode != 18) {
      PendingIntent pendingIntent = notificationState.pendingIntent;
      // Without a resolution intent, nothing is shown or reported for the code.
      if (pendingIntent != null) {
        String title;
        // Code 6 is taken first; the switch below holds the titles for the other known codes.
        if (errorCode == 6) {
          title = RouteStatus.getStringResource(context, "common_google_play_services_resolution_required_title");
        } else {
          Flags flags = RouteStatus.flags;
          Resources resources = context.getResources();
          switch (errorCode) {
            case 1:
              title = resources.getString(R.integer.design_tab_indicator_anim_duration_ms);
              break;
            case 2:
              title = resources.getString(R.integer.m3_sys_motion_duration_extra_long4);
              break;
            case 3:
              title = resources.getString(R.integer.content_limit_place_list);
              break;
            case 4:
              title = resources.getString(R.integer.m3_btn_anim_delay_ms);
              break;
            case 5:
              title = RouteStatus.getStringResource(context, "common_google_play_services_invalid_account_title");
              break;
            case 6:
              title = RouteStatus.getStringResource(context, "common_google_play_services_resolution_required_title");
              break;
            case 7:
              title = RouteStatus.getStringResource(context, "common_google_play_services_network_error_title");
              break;
            case 17:
              title = RouteStatus.getStringResource(context, "common_google_play_services_sign_in_failed_title");
              break;
            case 9:
              title = resources.getString(R.integer.m3_sys_motion_duration_extra_long1);
              break;
            case 18:
              title = resources.getString(R.integer.m3_sys_motion_duration_long1);
              break;
            case 19:
              title = RouteStatus.getStringResource(context, "common_google_play_services_resolution_required_title");
              break;
            case 20:
              title = RouteStatus.getStringResource(context, "common_google_play_services_restricted_profile_title");
              break;
            // Codes not listed, such as 8, get no title here and take the generic title below.
            default:
              title = null;
              break;
          }
        }
        if (title == null) {
          title = context.getResources().getString(R.integer.m3_card_anim_delay_ms);
        }
        String errorMessage;
        // Codes 6 and 19 share a resolution text formatted for the locale; every other code gets
        // its message from RouteStatus.getErrorMessage.
        if (errorCode == 6 || errorCode == 19) {
          errorMessage = RouteStatus.formatString(context, "common_google_play_services_resolution_required_text", RouteStatus.getLocale(context));
        } else {
          errorMessage = RouteStatus.getErrorMessage(context, errorCode);
        }
        Resources resources2 = context.getResources();
        Object systemService = context.getSystemService("notification");
        Preconditions.checkNotNull(systemService);
        NotificationManager notificationManager = (NotificationManager) systemService;
        NotificationBuilder builder = new NotificationBuilder(context, null);
        builder.autoCancel = true;
        builder.setFlag(16, true);
        builder.contentTitle = NotificationBuilder.limitLength(title);
        TextStyle textStyle = new TextStyle(0);
        textStyle.text = NotificationBuilder.limitLength(errorMessage);
        builder.setStyle(textStyle);
        // Wearables show the app's own icon and raise the priority, falling back to the system
        // warning icon when the app declares none (icon 0). Automotive devices get the intent as
        // an action button instead of a tap target.
        if (DeviceUtils.isWearable(context)) {
          int i = context.getApplicationInfo().icon;
          if (i == 0) {
            i = android.R.drawable.stat_sys_warning;
          }
          builder.notification.icon = i;
          builder.priority = 2;
          if (DeviceUtils.isAutomotive(context)) {
            builder.addAction(R.animator.chevron_checked_unchecked, resources2.getString(R.integer.m3_sys_motion_duration_long4), pendingIntent);
          } else {
            builder.contentIntent = pendingIntent;
          }
        } else {
          // Other devices get the warning icon, ticker text, a timestamp, the tap intent and plain
          // content text in addition to the big-text style.
          builder.notification.icon = android.R.drawable.stat_sys_warning;
          String string = resources2.getString(R.integer.hide_password_duration);
          builder.notification.tickerText = NotificationBuilder.limitLength(string);
          long currentTimeMillis = System.currentTimeMillis();
          builder.notification.when = currentTimeMillis;
          builder.contentIntent = pendingIntent;
          builder.contentText = NotificationBuilder.limitLength(errorMessage);
        }
        if (DeviceUtils.isAtLeastO()) {
          if (DeviceUtils.isAtLeastO()) {
            synchronized (lock) {
            }
            // The channel is created when missing and registered again when its localized name has
            // changed, so a language change renames it. Importance 4 is
            // NotificationManager.IMPORTANCE_HIGH.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
            String string2 = context.getResources().getString(R.integer.google_play_services_version);
            if (notificationChannel == null) {
              notificationManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", string2, 4));
            } else if (!string2.contentEquals(notificationChannel.getName())) {
              notificationChannel.setName(string2);
              notificationManager.createNotificationChannel(notificationChannel);
            }
            builder.channelId = "com.google.android.gms.availability";
          } else {
            throw new IllegalStateException();
          }
        }
        Notification build = builder.build();
        int notificationId;
        // Codes 1, 2 and 3 share one notification id and clear the pending flag; every other code
        // shares a second id. Posting under the same id replaces the earlier notification in that
        // group.
        if (errorCode == 1 || errorCode == 2 || errorCode == 3) {
          VerificationStates.pending.set(false);
          notificationId = 10436;
        } else {
          notificationId = 39789;
        }
        notificationManager.notify(notificationId, build);
        Integer num = notificationState.requestId;
        // A missing request id is logged as -1.
        StatusEvent statusEvent = new StatusEvent(num == null ? -1 : num.intValue(), notificationState.errorCode, System.currentTimeMillis(), context.getPackageName(), false);
        if (this.client == null) {
          this.client = new ApiClient(context, ApiClient.API, Clocks.SYSTEM, Executor.INSTANCE);
        }
        FeatureVersion[] featureVersion = {FeatureRegistry.VERSION};
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.features = featureVersion;
        requestBuilder.validate();
        requestBuilder.provider = statusEvent;
        // The event is sent as request type 2, with the registry's feature version attached.
        this.client.send(2, requestBuilder.build());
      }
      return;
    }
    // Code 18: check again after a delay.
    new ErrorNotificationHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
  }

}
