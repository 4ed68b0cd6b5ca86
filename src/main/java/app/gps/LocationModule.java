/*
 * Holds the event bus and executor and builds a BluetoothMonitor at construction. The monitor gets
 * a TaggedHolder with tag 11 that refers back to this module, along with the application, clock
 * and adapter. The stats sink field starts null.
 */
package app.gps;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import app.channel.TaggedHolder;

import app.delegate2.ObjectDelegate;

import eventbus.RegistryOwner;

import app.stats.StatsSink;

import java.util.concurrent.Executor;

public final class LocationModule {
  public final BluetoothMonitor provider;
  public final RegistryOwner eventBus;
  public final Executor executor;
  public StatsSink listener;
  
  public LocationModule(RegistryOwner eventBus, Executor executor, Application application, ObjectDelegate clock, BluetoothAdapter bluetooth) {
    this.eventBus = eventBus;
    this.executor = executor;
    
    TaggedHolder connection = new TaggedHolder(11, this);
    this.provider = new BluetoothMonitor(connection, application, clock, bluetooth);
  }
}
