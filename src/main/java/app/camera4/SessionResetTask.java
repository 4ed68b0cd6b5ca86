package app.camera4;

import app.core2.TypedWorker;
import app.core3.Preconditions;
import app.session.Session;
import app.settings.AppSettings;
import app.settings.SettingKey;
import app.settings.SettingKeys;
import app.settings.SettingsStore;
import media.PlaybackHelper; // Join: app.state.StateSnapshot = media.PlaybackHelper, whose computeDayBoundary() the in-build twin ReportingListener calls the same way (snapshot.timestamp stored through the helper's settings)
import app.tasks.Task;
import app.maps3.PlaybackSnapshot; // Join: app.time.DayBoundary = app.maps3.PlaybackSnapshot, what PlaybackHelper.computeDayBoundary() returns (timestamp)
import com.google.android.libraries.navigation.environment.NavApiComponent;

public final class SessionResetTask implements Task {
  public final PendingListenerHolder owner;
  public final TypedWorker context;

  public SessionResetTask(TypedWorker context, PendingListenerHolder owner) {
    this.owner = owner;
    this.context = context;
  }

  @Override
  public final void run() {
    TypedWorker context = this.context;
    PendingListenerHolder owner = this.owner;
    // The primary's session object must be a Session, or checkState fails before any state
    // changes.
    Object session = ((NavApiComponent) context.primary).t0().a;
    Preconditions.checkState(session instanceof Session);
    Session camera2 = (Session) session;
    // The listener is cleared under the session's own lock.
    synchronized (camera2) {
      camera2.listener = null;
    }
    owner.scheduleNotify(0);
    PlaybackHelper state = (PlaybackHelper) context.secondary; // Join: StateSnapshot = PlaybackHelper
    PlaybackSnapshot boundary = state.computeDayBoundary(); // Join: DayBoundary = PlaybackSnapshot
    SettingKey key = SettingKeys.RESET_TIMESTAMP;
    // The reset timestamp is stored before ResetTask is queued on the primary's executor.
    long ts = boundary.timestamp;
    ((AppSettings) (SettingsStore) state.first).setLong(key, ts); // Join: settings = PlaybackHelper.first, the settings store computeDayBoundary reads and ReportingListener writes through
    ((NavApiComponent) context.primary).u().execute(new ResetTask(0, context, boundary));
  }
}
