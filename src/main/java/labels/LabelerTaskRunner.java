/*
 * Runs the labeling loop for a he_2 engine on whichever thread calls it. Each pass waits on
 * engine.a until its flags allow work, drains queued runnables and asks the native labeler to run
 * tasks. It then stores a state derived from the decoded result in H and, based on the returned
 * delay, decides when c is set again to permit the next pass. C is true while a pass runs. The
 * loop ends when d is set, after which the native labeler is released.
 */
package labels;

import android.os.Trace;

import com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.w0;
import com.google.android.libraries.navigation.internal.rh.he_2;
import app.proto11.IndexedMessage;
import app.messages5.Mode;
import tracing.TraceSection;
import tracing.Tracer;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.concurrent.Callable;

/** This class runs the work required to manage a {@link he_2}. */
public final class LabelerTaskRunner implements Callable {

  public final he_2 manager;

  public LabelerTaskRunner(he_2 manager) {
    this.manager = manager;
  }

  @Override
  public final Object call() {
    he_2 engine = this.manager;
    try {
      while (true) {
        Object lock = engine.a;
        synchronized (lock) {
          // Wait until work is pending or the engine stops.
          while ((engine.b || !engine.c) && !engine.d) {
            lock.wait();
          }
          if (engine.d) {
            break;
          }
          if (engine.c) {
            // c is consumed here, so each setting of c allows one pass.
            engine.c = false;
          }
        }

        synchronized (engine) {
          engine.C = true;
        }

        while (true) {
          // Every queued runnable runs before native tasks start. Each is wrapped in a trace
          // section that is ended even when run throws, with any error from endSection added as
          // suppressed.
          Runnable runnable = engine.v.poll();
          if (runnable != null) {
            TraceSection section = Tracer.begin("runScheduledWork");
            try {
              runnable.run();
            } catch (Throwable error) {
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

          // e is cleared before reporting, so each setting triggers one report.
          if (engine.e) {
            engine.e = false;
            SharedLabelerJni changedLabeler = engine.h;
            changedLabeler.nativeReportMajorLabelingInputChangeEvent(changedLabeler.nativeHandle);
          }

          SharedLabelerJni labeler = engine.h;
          Iterator iterator = ((AbstractMap) engine.i_2).keySet().iterator();
          boolean hasVisibleItem;
          // Stops at the first LabelItem that is visible and whose getDefault is neither
          // GMM_INDOOR nor GMM_SPOTLIT; other entry types are skipped, and an empty map gives
          // false.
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
            if (item.getDefault() != Mode.GMM_INDOOR
                && item.getDefault() != Mode.GMM_SPOTLIT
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
            // Example: status 3 gives state 4, and status 0 gives 1, the same state an unknown
            // status ends with, so H is always between 1 and 6.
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
            engine.H = state;
          }

          long delay = result.delayMillis;
          // A negative delay leaves c clear, so the next pass waits until c is set elsewhere or d
          // is set. Zero sets c at once. A positive delay waits that many milliseconds on
          // engine.a, releasing it so a notify can end the wait early, then sets c.
          if (delay >= 0L) {
            Object waitLock = engine.a;
            synchronized (waitLock) {
              if (delay > 0L) {
                waitLock.wait(delay);
              }
              engine.c = true;
            }
          }

          synchronized (engine) {
            engine.C = false;
          }
          break;
        }
      }
    } catch (InterruptedException e) {
      // The interrupt flag is restored before AssertionError ends the call; the release below is
      // reached only through the break on d.
      Thread.currentThread().interrupt();
      throw new AssertionError();
    }

    SharedLabelerJni labeler = engine.h;
    labeler.release();

    return null;
  }
}
