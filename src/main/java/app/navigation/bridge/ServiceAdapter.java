/*
 * Implements several unrelated callback interfaces in one class, and createService chooses its
 * result by kind. Kinds 12, 13 and 14 return scheduled executors from three deferred fields of
 * ExecutorsRegistrar, 15 returns MainThreadPoster.INSTANCE, and every other kind delegates to
 * TransportRegistrar.c. dispatch invalidates the app host, isFocused reports view focus, and the
 * static helpers only cast or return a constant.
 */
package app.navigation.bridge;

import android.media.MediaRoute2Info;
import android.os.IInterface;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.car.app.HostCall;
import androidx.car.app.IAppHost;
import androidx.car.app.media.CarAudioCallback;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import components.DispatchHost;

import java.util.concurrent.ScheduledExecutorService;

import lazyinit.Deferred;
import lazyinit.ServiceFactory;

import observers.Listener;

import posting.MainThreadPoster;

import views.Sink;

public final class ServiceAdapter
        implements HostCall, CarAudioCallback, Sink, Listener, ServiceFactory {
    public final int kind;

    public ServiceAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStopRecording() {
    }

    @Override
    public Object createService(DispatchHost host) {
        switch (kind) {
            // The order is a_3, then c, then b; each result is cast to ScheduledExecutorService,
            // so a deferred value of another type fails here.
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.a_3.get();
            case 13:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 14:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 15: {
                Deferred service = ExecutorsRegistrar.a_3;
                return MainThreadPoster.INSTANCE;
            }
            default:
                // Every kind other than 12 to 15 reaches this call, including the default chosen
                // at construction.
                return TransportRegistrar.c(host);
        }
    }

    @Override
    public Object dispatch(IInterface host) {
        ((IAppHost) host).invalidate();
        return null;
    }

    @Override
    public boolean isFocused(View view) {
        return view.hasFocus();
    }

    public static MediaRoute2Info asMediaRoute2Info(Object obj) {
        return (MediaRoute2Info) obj;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static WindowInsetsAnimation asWindowInsetsAnimation(Object obj) {
        return (WindowInsetsAnimation) obj;
    }
}
