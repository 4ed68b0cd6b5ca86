/*
 * Contract for a value source that reports whether it is ready, returns its current value, exposes
 * that value as a future, and delivers updates to listeners on executors the caller chooses.
 */
package app.async;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.Executor;

/** A value source to which listeners can be attached. */
public interface ListenerFuture {

    void addListener(DetailsMessage listener, Executor executor);

    boolean isReady();

    Object getValue();

    void removeListener(DetailsMessage listener);

    boolean containsKey(DetailsMessage action);

    void addListenerAsync(DetailsMessage listener, Executor executor);

    bx_2 asFuture();
}
