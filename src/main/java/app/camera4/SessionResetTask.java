/*
 * Detaches a session's listener. It takes the Session from the primary component, clears its
 * listener under the session's monitor, and calls scheduleNotify(0) on the owner. It then computes
 * the day boundary from the secondary PlaybackHelper and reads that boundary's timestamp alongside
 * the reset-timestamp key.
 */
package app.camera4;

import app.core2.TypedWorker;
import app.core3.Preconditions;
import app.session.Session;
import app.settings.AppSettings;
import app.settings.SettingKey;
import app.settings.SettingKeys;
import app.settings.SettingsStore;
import media.PlaybackHelper;
import app.tasks.Task;
import app.maps3.PlaybackSnapshot;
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
    Object session = ((NavApiComponent) context.primary).t0().a;
    // checkState guards the cast below; anything other than a Session fails here before any state
    // changes.
    Preconditions.checkState(session instanceof Session);
    Session activeSession = (Session) session;
    synchronized (activeSession) {
      // Cleared while holding the session's monitor, so code synchronizing on the same session
      // sees the listener gone before the owner is notified.
      activeSession.listener = null;
    }
    owner.scheduleNotify(0);
    PlaybackHelper state = (PlaybackHelper) context.secondary;
    PlaybackSnapshot boundary = state.computeDayBoundary();
    SettingKey key = SettingKeys.RESET_TIMESTAMP;
    long ts = boundary.timestamp;
import app.maps3.PlaybackSnapshot;
import com.google.android.libraries.navigation.environment.NavApiComponent;
  }
}
