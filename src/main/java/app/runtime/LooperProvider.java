/*
 * Supplies the Looper held by the sensor executor's ThreadLocalHolder, reading the field afresh on
 * each get() call.
 */
package app.runtime;

import android.os.Looper;

import app.provider.ServiceProvider;
import checks.Heading;
import inject.MigrationProvider;
import threading.ThreadLocalHolder;

public final class LooperProvider implements MigrationProvider {
    public final ServiceProvider looperProvider;

    public LooperProvider(ServiceProvider looperProvider) {
        this.looperProvider = looperProvider;
    }

    @Override
    public final Object get() {
        // getSensorExecutor() must return a ThreadLocalHolder; anything else throws
        // ClassCastException.
        Looper looper = ((ThreadLocalHolder) looperProvider.getSensorExecutor()).looper;
        Heading.checkPresent(looper);
        return looper;
    }
}
