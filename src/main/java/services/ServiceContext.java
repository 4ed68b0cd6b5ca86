package services;

import android.content.Context;

import java.util.concurrent.Executor;

/** A service's running context: the Android context it lives in and the executor its calls run on. */
public class ServiceContext {
    public final Context context;
    public final Executor executor;

    public ServiceContext(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
