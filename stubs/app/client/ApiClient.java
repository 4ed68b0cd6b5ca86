// Stand-in for the Play services API client (outside code, not served here) that AvailabilityNotifier
// sends its availability event with: there is no services process on this machine, so the client keeps
// each call it would send, with its method key and time, in sent.
package app.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.api.Clocks;

public final class ApiClient {
    /** The API the client is made for. */
    public static final Object API = new Object();

    public final Context context;
    public final Object api;
    public final Clocks clock;
    public final java.util.concurrent.Executor executor;
    /** The calls sent, in order: {method, call, time}. */
    public final List<Object[]> sent = new ArrayList<>();

    public ApiClient(Context context, Object api, Clocks clock, java.util.concurrent.Executor executor) {
        this.context = context;
        this.api = api;
        this.clock = clock;
        this.executor = executor;
    }

    /** Sends call under method on the client's executor. */
    public void send(int method, Object call) {
        this.executor.execute(() -> {
            synchronized (this.sent) {
                this.sent.add(new Object[] {method, call, this.clock.currentTimeMillis()});
            }
        });
    }
}
