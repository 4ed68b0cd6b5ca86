package app.navigation7;

import android.location.Location;

import app.core4.LocationRequest;
import app.time.TimeSpan;
import config.ConfigProvider;
import eventbus.RegistryOwner;

/**
 * A location tracker's request factory. ModuleFactory builds two from the same pair of providers
 * (the event bus the requests post their fixes on, and the clock they read): kind 0 is the
 * tracker's requestFactory, whose create(Location) makes the set-location request; kind 1 is its
 * pelvatorFactory, from whose providers the tracker makes the simulated drive (AvoidSpec).
 */
public final class Mode {
    public final ConfigProvider registryProvider;
    public final ConfigProvider clockProvider;
    public final int kind;

    public Mode(ConfigProvider registryProvider, ConfigProvider clockProvider, int kind) {
        this.registryProvider = registryProvider;
        this.clockProvider = clockProvider;
        this.kind = kind;
    }

    /** The request that keeps the given fix on the bus while it runs. */
    public LocationRequest create(Location location) {
        return new LocationRequest((RegistryOwner) registryProvider.get(), (TimeSpan) clockProvider.get(), location);
    }
}
