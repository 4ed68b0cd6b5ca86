package app.gps;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import app.channel.TaggedHolder;

import app.delegate2.ObjectDelegate;

/**
 * The location module's Bluetooth monitor: LocationModule builds one per module over the device's
 * Bluetooth adapter, with a TaggedHolder (kind 11) that points back at the module. It only keeps what
 * it is given here; its mode and apply() (set from each location-mode event by TaskDispatcherKinds
 * kind 16, out of the build) come with that kind.
 */
public final class BluetoothMonitor {
    public final TaggedHolder connection;
    public final Application application;
    public final ObjectDelegate clock;
    public final BluetoothAdapter bluetooth;

    public BluetoothMonitor(TaggedHolder connection, Application application, ObjectDelegate clock, BluetoothAdapter bluetooth) {
        this.connection = connection;
        this.application = application;
        this.clock = clock;
        this.bluetooth = bluetooth;
    }
}
