package beyondHal2000.hanyan;

import android.app.Application;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.WindowManager;

import animation.DetailsMessage;
import app.core3.Holder;
import app.location2.LocationModeWatcher;
import app.location2.LocationProviderChecker;
import app.location3.WifiLocationProvider;
import app.network.NetworkState;
import eventbus.ListenerBus;
import location.updates.UpdateFrequency;
import platform.LocationManagerHolder;

/** The app's Application: the process-wide start that Android creates from the manifest. */
public class MainApplication extends Application {
    /** The app's one event bus: every component's bus handle is this object. */
    public final ListenerBus bus = new ListenerBus();
    public LocationModeWatcher locationModeWatcher;
    public WifiLocationProvider wifiLocationProvider;
    /** The inertial sensor hub. */
    public DetailsMessage sensorHub;

    @Override
    public void onCreate() {
        super.onCreate();
        camera.AppContext.context = getApplicationContext();
        // The location jobs, run on the main looper: provider-state polling, Wi-Fi fixes, sensors.
        MainClock clock = new MainClock();
        locationModeWatcher = new LocationModeWatcher(this, clock, new LocationProviderChecker(this, new NetworkState(this)), bus);
        locationModeWatcher.running = true;
        clock.execute(locationModeWatcher);
        wifiLocationProvider = new WifiLocationProvider(Holder.of(LocationManagerHolder.of(this)), clock, bus, Looper.getMainLooper(), clock);
        wifiLocationProvider.start();
        sensorHub = new DetailsMessage((SensorManager) getSystemService(SENSOR_SERVICE), (WindowManager) getSystemService(WINDOW_SERVICE),
                bus, clock, clock::instant, clock, new DetailsMessage.Options(true));
        sensorHub.start(UpdateFrequency.UPDATE_FREQUENCY_SLOW);
    }
}
