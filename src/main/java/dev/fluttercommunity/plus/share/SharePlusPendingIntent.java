package dev.fluttercommunity.plus.share;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the share sheet's choice: the component the user shared to, kept in {@link #a} as its
 * flattened name until the share result is reported.
 */
public final class SharePlusPendingIntent extends BroadcastReceiver {
  public static String a = "";

  @Override
  public void onReceive(Context context, Intent intent) {
    ComponentName chosen = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
    if (chosen != null) {
      a = chosen.flattenToString();
    }
  }
}
