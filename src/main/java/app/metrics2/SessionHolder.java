package app.metrics2;

import android.os.SystemClock;
import app.clearcut.TimerPair;
import app.clearcut.TimerFactory;
import app.clearcut.TimerScope;
import app.common.MemoizingSupplier;
import maps.camera.DelegatingSupplier;

/** Holds a timer scope that is created lazily on first use. */
public final class SessionHolder {
  public boolean active;
  public final MemoizingSupplier cache;
  public final TimerFactory source;

  public SessionHolder(TimerFactory source) {
    // The scope is memoized, so it is created once on the first get and shared by later calls.
    this.cache = new MemoizingSupplier(new DelegatingSupplier(9, this));
    this.source = source;
  }

  /** Records the start time, if there is a timer, and marks this holder active. */
  public final synchronized void start() {
    TimerPair timerSource = ((TimerScope) this.cache.get()).timerSource;
    if (timerSource != null) {
      timerSource.startMillis = SystemClock.elapsedRealtime();
    }
    this.active = true;
  }

  /**
   * Records elapsed time only after a start. A second finish, or a finish after reset, does
   * nothing.
   */
  public final synchronized void finish() {
    if (this.active) {
      ((TimerScope) this.cache.get()).recordElapsed();
      this.active = false;
    } else {
      return;
    }
  }

  /**
   * Abandons a running measurement without recording it.
   */
  public final synchronized void reset() {
    this.active = false;
  }
}
