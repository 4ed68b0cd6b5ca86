// Stand-in for the Flutter navigation plugin's navigation-updates service
// (com.google.maps.flutter.navigation, outside code not in this tree): the service the
// navigation library binds to publish turn-by-turn updates, which it hands on through the live
// value c (the latest route step data). The car screen observes c.
package com.google.maps.flutter.navigation;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.LiveData;

public class GoogleMapsNavigationNavUpdatesService extends Service {
  /** The latest navigation update; observers get each new one. */
  public static final LiveData c = new LiveData();

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
