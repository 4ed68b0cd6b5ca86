/*
 * ServiceConnection whose callbacks only pass each argument, labelled with its parameter name, to
 * j_2.e. They keep no state and no reference to the service.
 */
package result;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import cb0.j_2;

public final class ServiceConnectionHandler implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        j_2.e("className", componentName);
        j_2.e("service", iBinder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        j_2.e("className", componentName);
    }
}
