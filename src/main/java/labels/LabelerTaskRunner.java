package labels;

import android.os.Trace;

import com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.w0;
import com.google.android.libraries.navigation.internal.labeling.LabelingEngine;
import app.proto11.IndexedMessage;
import app.messages5.TileType;
import tracing.TraceSection;
import tracing.Tracer;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.concurrent.Callable;

/** This class runs the work required to manage a {@link LabelingEngine}. */
public final class LabelerTaskRunner implements Callable {

  public final LabelingEngine manager;

  public LabelerTaskRunner(LabelingEngine manager) {
    this.manager = manager;
  }

  /**
   * Loops until the engine is paused, then releases the native labeler. Each pass drains the
   * queued runnables, then runs native tasks once.
   */
  @Override
  public final Object call() {
    LabelingEngine engine = this.manager;
    try {
      while (true) {
        Object lock = engine.lock;
        synchronized (lock) {
          // Wait until work is pending or the engine stops.
          while ((engine.running || !engine.hasPendingWork) && !engine.paused) {
            lock.wait();
          }
          if (engine.paused) {
            break;
          }
          // Cleared under the lock, so work signalled after this point sets it again and triggers
          // another pass.
          if (engine.hasPendingWork) {
            engine.hasPendingWork = false;
          }
        }

        synchronized (engine) {
          // Stays true for the whole work pass and is reset before returning to the wait.
          engine.flag = true;
        }

        while (true) {
          Runnable runnable = (Runnable) engine.pendingRunnables.poll();
          if (runnable != null) {
            TraceSection section = Tracer.begin("runScheduledWork");
            try {
              runnable.run();
            } catch (Throwable error) {
              // A throwing runnable still ends its trace section, keeping any failure from
              // endSection as suppressed, and the error leaves call.
              if (section != null) {
                try {
                  Trace.endSection();
                } catch (Throwable suppressed) {
                  error.addSuppressed(suppressed);
                }
              }
              throw error;
            }
            if (section != null) {
              Trace.endSection();
            }
            continue;
          }

          // Reported once per change; the flag is cleared before the native call.
          if (engine.majorInputChanged) {
            engine.majorInputChanged = false;
            SharedLabelerJni changedLabeler = engine.label;
            changedLabeler.nativeReportMajorLabelingInputChangeEvent(changedLabeler.nativeHandle);
          }

          SharedLabelerJni labeler = engine.label;
          // True as soon as one LabelItem outside indoor and spotlit tiles is visible.
          Iterator iterator = ((AbstractMap) engine.entries).keySet().iterator();
          boolean hasVisibleItem;
          while (true) {
            if (!iterator.hasNext()) {
              hasVisibleItem = false;
              break;
            }
            LabelEntry entry = (LabelEntry) iterator.next();
            if (!(entry instanceof LabelItem)) {
              continue;
            }
            LabelItem item = (LabelItem) entry;
            if (item.getTileType() != TileType.GMM_INDOOR
                && item.getTileType() != TileType.GMM_SPOTLIT
                && item.isVisible()) {
              hasVisibleItem = true;
              break;
            }
          }

          byte[] bytes = labeler.nativeRunTasks(labeler.nativeHandle, hasVisibleItem);
          IndexedMessage result;
          try {
            o_2 registry = o_2.b();
            b0_2 message = b0_2.L(IndexedMessage.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
            b0_2.O(message);
            result = (IndexedMessage) message;
          } catch (w0 e) {
            result = IndexedMessage.DEFAULT_INSTANCE;
          }

          synchronized (engine) {
            // Map the reported status to a labeling state; unknown values become 1.
            int state;
            // Status n in 0..5 becomes n + 1, e.g. 2 becomes 3.
            switch (result.status) {
              case 0:
                state = 1;
                break;
              case 1:
                state = 2;
                break;
              case 2:
                state = 3;
                break;
              case 3:
                state = 4;
                break;
              case 4:
                state = 5;
                break;
              case 5:
                state = 6;
                break;
              default:
                state = 0;
                break;
            }
            if (state == 0) {
              state = 1;
            }
            engine.labelingState = state;
          }

          long delay = result.delayMillis;
          // A negative delay leaves hasPendingWork unset, so the next pass waits for an outside
          // signal; 0 schedules one at once; a positive delay waits up to that many milliseconds,
          // releasing the lock meanwhile.
          if (delay >= 0L) {
            Object waitLock = engine.lock;
            synchronized (waitLock) {
              if (delay > 0L) {
                waitLock.wait(delay);
              }
              engine.hasPendingWork = true;
            }
          }

          synchronized (engine) {
            engine.flag = false;
          }
          break;
        }
      }
    } catch (InterruptedException e) {
      // Interruption is treated as unexpected: the interrupt status is restored, then
      // AssertionError is thrown.
      Thread.currentThread().interrupt();
      throw new AssertionError();
    }

    // Reached only through the paused break.
    SharedLabelerJni labeler = engine.label;
    labeler.release();

    return null;
  }
}
