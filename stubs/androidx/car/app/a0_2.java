// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the car app service. With no car host here, binding the service
// starts its session as the host would and unbinding ends it; the binder given back is a plain one.
package androidx.car.app;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public abstract class a0_2 extends Service {
  private Session session;

  /** The session for a car connecting to this service. */
  public abstract Session onCreateSession();

  /** The running session, or null while no car is connected. */
  public final Session getCurrentSession() {
    return session;
  }

  @Override
  public IBinder onBind(Intent intent) {
    if (session == null) {
      session = onCreateSession();
      session.start(this, intent);
    }
    return new Binder();
  }

  @Override
  public boolean onUnbind(Intent intent) {
    if (session != null) {
      session.stop();
      session = null;
    }
    return false;
  }
}
