/*
 * Packs several small, unrelated tasks into one supplier: invoke switches on the id fixed at
 * construction and casts the payload to what that case expects, so id and payload type must match
 * or a ClassCastException follows. Ids 0 to 8 cover context, file, iterator and playback tasks,
 * while any other id treats the payload as a NavScreen and redraws its map markers from NavState.
 * Case 4 chains to another DispatchingSupplier to obtain the file it checks.
 */
package app.plugin;

import android.app.Activity;
import android.content.Context;

import androidx.car.app.y_2;

import beyondHal2000.hanyan.R;

import cb0.j_2;
import cb0.w_2;

import d.n_2;
import d.o_2;

import app.dortatec.NavScreen;
import app.dortatec.NavState;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k1.h0_2;

import model.LatLng;
import model.MarkerOptions;
// k6.l_2/p_2/a_2 are the marker types LatLng/MarkerOptions/BitmapDescriptor: p_2.b is position (its only LatLng), e icon
// (its only BitmapDescriptor), and f/g are taken as anchorX/anchorY by their 0.5 values and their place after icon.

import media.PlayerState;
import media.Ticker;

import oa0.f_2;
import oa0.q;

import unnamed.RuntimeUtils;

import wd0.m_2;

public final class DispatchingSupplier implements bb0.a_2 {
  public final int id;
  public final Object payload;

  public DispatchingSupplier(int id, Object payload) {
    this.id = id;
    this.payload = payload;
  }

  @Override
  public Object invoke() {
    switch (id) {
      case 0:
        ServiceHolder holder = (ServiceHolder) payload;
        Activity activity = (Activity) holder.secondary;;
        // Prefers the held activity and falls back to the primary object, which then must itself
        // be a Context.
        Context context = activity != null ?
            (Context) activity
            : (Context) holder.primary;

        // For a package "p.q" this gives "p.q.flutter.share_provider".
        return RuntimeUtils.concat(context.getPackageName(), ".flutter.share_provider");

      case 1:
        return new n_2((o_2) payload);
      case 2:
        File backgroundLock = (File) payload;
        // Locking the h0_2.e monitor serializes this removal with any block synchronized on the
        // same object.
        synchronized (h0_2.e) {
          String path = backgroundLock.getAbsolutePath();
          h0_2.d.remove(path);
        }
        return q.a;

      case 3:
        Context appContext = (Context) payload;
        String fileName = "FlutterSharedPreferences".concat(".preferences_pb");
        j_2.e("fileName", fileName);
        // Resolves to <app files dir>/datastore/FlutterSharedPreferences.preferences_pb, built
        // from the application context rather than the given one.
        return new File(appContext.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
      case 4:
        // The payload is another DispatchingSupplier whose result must be a File; the name check
        // below runs on that file before it is returned.
        File file = (File) ((DispatchingSupplier) payload).invoke();
        String name = file.getName();
        j_2.d("getName(...)", name);
        // The name goes through m_2.n0 and the result must equal "preferences_pb"; anything else
        // stops here with IllegalStateException.
        if (!m_2.n0(name, '.', "").equals("preferences_pb")) {
          throw new IllegalStateException(
              ("File extension for file: " + file +
                  " does not match required extension for Preferences file: " +
                  "preferences_pb"
              ).toString());
        }
        File absoluteFile = file.getAbsoluteFile();
        j_2.d("getAbsoluteFile(...)", absoluteFile);
        return absoluteFile;

      case 5:
        return w_2.e((Object[]) payload);
      case 6:
        return ((Iterable) payload).iterator();

      case 7:
        PlayerState playerState = (PlayerState) payload;
        // The ticker starts only while the state is playing and a ticker exists; otherwise nothing
        // happens and q.a is still returned.
        if (playerState.playing) {
          Ticker ticker = playerState.ticker;
          if (ticker != null) {
            ticker.start();
          }
        }
        return q.a;
      case 8:
        // Returns the payload unchanged.
        return payload;
    }

    // Every id not matched above lands here, so the payload must be a NavScreen.
    NavScreen screen = (NavScreen) payload;
    androidx.car.app.CarContext carContext = screen.a;
    if (!NavState.navigating) {
      ((y_2) carContext.b(y_2.class)).a();
    }
    // The flag is consumed before rebuilding, so markers rebuild once per set. The screen is still invalidated (d())
    // on every call.
    if (NavState.isInitialized) {
      NavState.isInitialized = false;
      ArrayList items = screen.items;
      i6.b_2 factory = screen.routeCallback;
      // NavState.isInitialized was already cleared above, so when no routeCallback is set this
      // request draws nothing until the flag is set again.
      if (factory != null) {
        // surfaceAttached makes icon loading run once per screen, not on every rebuild.
        if (!screen.surfaceAttached) {
          screen.surfaceAttached = true;
          screen.arrowIcon = screen.loadIconFromResource(R.drawable.marker_speed_camera);
          screen.turnIcon = screen.loadIconFromResource(R.drawable.marker_charging_station_ac);
          screen.stopIcon = screen.loadIconFromResource(R.drawable.marker_charging_station_dc);
          screen.recenterIcon = screen.loadIconFromResource(R.drawable.marker_charging_station_hpc);

          // Only arrowIcon decides the fallback: if it failed, all four icons are reloaded from
          // the bundled assets, replacing any that did load.
          if (screen.arrowIcon == null) {
            Context context = carContext.getApplicationContext();

            kt.Preconditions.b(context);

            screen.arrowIcon = NavScreen.loadIconFromAssets(context, "flutter_assets/assets/images/markerSpeedCamera.png");
            screen.turnIcon = NavScreen.loadIconFromAssets(context, "flutter_assets/assets/images/charging-station-location-ac.png");
            screen.stopIcon = NavScreen.loadIconFromAssets(context, "flutter_assets/assets/images/charging-station-location-dc.png");
            screen.recenterIcon = NavScreen.loadIconFromAssets(context, "flutter_assets/assets/images/charging-station-location-hpc.png");
          }
        }

        // Each old marker gets b() before the list is cleared, so the new markers replace the old
        // set instead of adding to it.
        Iterator it = items.iterator();
        while (it.hasNext()) {
          k6.o_2 marker = (k6.o_2) it.next();
          marker.b();
        }
        items.clear();

        List list = (List) NavState.sourceSignal;
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
          // Each entry supplies latitude in a and longitude in b, converted from any Number.
          f_2 coordinate = (f_2) it2.next();
          double latitude = ((Number) coordinate.a).doubleValue();
          double longitude = ((Number) coordinate.b).doubleValue();
          MarkerOptions options = new MarkerOptions();
          options.position = new LatLng(latitude, longitude);
          model.BitmapDescriptor icon = screen.arrowIcon;
          // inset30 is the fallback whenever the loaded arrow icon is missing.
          if (icon == null) {
            icon = screen.inset30;
          }
          options.icon = icon;
          options.anchorX = 0.5f;
          options.anchorY = 0.5f;
          items.add(factory.a(options));
        }

        it2 = ((List) NavState.placeholder).iterator();
        while (it2.hasNext()) {
          oa0.k_2 chargePoint = (oa0.k_2) it2.next();
          double latitude2 = ((Number) chargePoint.a).doubleValue();
          double longitude2 = ((Number) chargePoint.b).doubleValue();
          int value = ((Number) chargePoint.c).intValue();
          MarkerOptions options = new MarkerOptions();
          options.position = new LatLng(latitude2, longitude2);
          model.BitmapDescriptor icon;
          // The icon is picked by c after truncation by intValue: 120 takes recenterIcon, 75 or
          // 99.9 (which becomes 99) takes stopIcon, and 49 takes turnIcon, each with its own inset
          // fallback.
          if (value >= 100) {
            icon = screen.recenterIcon;
            if (icon == null) {
              icon = screen.inset270;
            }
          } else if (value >= 50) {
            icon = screen.stopIcon;
            if (icon == null) {
              icon = screen.inset210;
            }
          } else {
            icon = screen.turnIcon;
            if (icon == null) {
              icon = screen.inset120;
            }
          }
          options.icon = icon;
          options.anchorX = 0.5f;
          options.anchorY = 0.5f;
          items.add(factory.a(options));
        }
      }
    }
    screen.d();
    return q.a;
  }

  /**
   * Fixes the supplier to case 3, so invoke returns the preferences file under this context's
   * files directory; settings is not stored.
   */
  public DispatchingSupplier(Context context, n1.a_2 settings) {
    this.id = 3;
    this.payload = context;
  }
}
