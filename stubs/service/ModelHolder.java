// Stand-in for the Play services API client of the usage-reporting API (outside code, not served
// here): it keeps what it was made with and the calls and listener registrations handed to it. The
// services process is not on this machine, so every submitted call and registration completes at
// once with a failure (no Play services on this machine).
package service;

import android.content.Context;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import parsing.DefaultParser;
import tasks.ItemFactory;

public final class ModelHolder {
    public final Context context;
    /** The API this client is for (ServiceDefaults.defaultValueType). */
    public final Object api;
    /** The API's options (a ServiceConfig). */
    public final Object config;
    public final DefaultParser settings;
    /** The looper the client's listeners are notified on. */
    public final Looper logger;
    /** Calls submitted, in order. */
    public final List calls = new CopyOnWriteArrayList();
    /** Listener registrations handed to register, in order. */
    public final List registrations = new CopyOnWriteArrayList();

    public ModelHolder(Context context, Object api, Object config, DefaultParser settings) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.config = config;
        this.settings = settings;
        this.logger = settings.getLooper();
    }

    /** Runs call against the service (method as the caller gives it): the task fails, the service is not here. */
    public ItemFactory submit(int method, Object call) {
        this.calls.add(call);
        return unavailable();
    }

    /** Registers a listener registration with the service: kept; the task fails likewise. */
    public ItemFactory register(Object registration) {
        this.registrations.add(registration);
        return unavailable();
    }

    private ItemFactory unavailable() {
        ItemFactory task = new ItemFactory();
        task.setException(new IllegalStateException("no Play services here for " + this.api));
        return task;
    }
}
