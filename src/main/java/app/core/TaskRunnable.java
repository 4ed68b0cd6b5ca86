package app.core;

import tilemeta.TileMetadata;
import app.core3.Endpoint;
import app.messages5.TileType;
import app.routing.NativeSnaptileDecoder;
import app.runner.DispatchRunnable;
import app.time.TimeSpan;
import com.google.android.apps.gmm.offline.routing.OfflineReroutingControllerImpl;
import java.util.concurrent.TimeUnit;
import beltetor.OfflineTileSource;
import beltetor.BelteTorTileWork;

/**
 * One Endpoint whose call() does one of four jobs, chosen by taskType. Which constructor ran fixes the
 * type, and the four Object fields hold that job's inputs, which call() casts back by type. Types 0, 1 and
 * 3 wait in TaskRunnableKinds.
 */
public final class TaskRunnable implements Endpoint {

  public final int taskType;
  public final Object input;
  public final Object argument;
  public final Object executor;
  public final Object dependency;

  public TaskRunnable(OfflineTileSource dependency, TileMetadata input, byte[] argument, TimeSpan executor) {
    this.taskType = 2;
    this.input = input;
    this.argument = argument;
    this.executor = executor;
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    switch (taskType) {
      case 2: {
        TileMetadata clientParams = (TileMetadata) input;
        int sampleRate;
        // Bit 0x100 of configVersion marks sampleRate as set; without that bit, the tile source's
        // tileLevel is used.
        if ((clientParams.presenceBits & 0x100) != 0) {
          sampleRate = clientParams.dataLevel;
        } else {
          sampleRate = ((OfflineTileSource) dependency).tileLevel;
        }
        NativeSnaptileDecoder nativeSnaptileDecoder = (
            (OfflineTileSource) dependency).controllerAlias;
        byte[] bArray = (byte[]) argument;
        TimeSpan clockSource = (TimeSpan) executor;
        long e = ((OfflineTileSource) dependency).callbacks.getBelteTorTtlMillis(TileType.GMM_ROAD_GRAPH);
        // An expiry of -1 means none, and Long.MAX_VALUE is passed instead. Otherwise the absolute
        // millisecond time is rounded up to whole seconds; for example, 1500 becomes 2 and 2000
        // stays 2.
        long epochMilli = e == -1 ? -1L : clockSource.start().plusMillis(e).toEpochMilli();
        ((OfflineReroutingControllerImpl) nativeSnaptileDecoder).b(bArray, sampleRate, epochMilli == -1 ? Long.MAX_VALUE : (epochMilli + 999) / 1000);
        BelteTorTileWork tileMaintenance = (
            (OfflineTileSource) dependency).codec;
        // Only a caller that sees running as false schedules work, and it sets running first, so
        // concurrent callers cannot schedule twice.
        synchronized (tileMaintenance) {
          if (!tileMaintenance.running) {
            long lastUpdateSeconds = tileMaintenance.lastUpdateSeconds;
            // The delay is clamped at 0 so an overdue run starts at once. For example, 60000 plus
            // 1000 minus 100000 gives -39000, which becomes 0.
            long delta = BelteTorTileWork.TIMEOUT_MILLIS + lastUpdateSeconds - tileMaintenance.clock.elapsedMillis();
            if (delta < 0) {
              delta = 0;
            }
            tileMaintenance.running = true;
            tileMaintenance.executor.schedule(new DispatchRunnable(tileMaintenance), delta, TimeUnit.MILLISECONDS);
          }
        }
        // This job runs only for its side effects.
        return null;
      }
      // Types 0, 1 and 3 (their constructors and jobs) are in TaskRunnableKinds (nothing in the tree
      // creates them); the constructor above fixes type 2.
      default:
        throw new AssertionError(taskType);
    }
  }
}
