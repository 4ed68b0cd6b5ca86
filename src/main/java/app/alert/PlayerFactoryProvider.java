/*
 * Supplies a new AudioPlayerFactory on each get call, bound to the clock source fetched from the
 * ExecutorBoundProvider at that moment; a() simply delegates to get.
 */
package app.alert;

import app.future.ClockSource;
import config.ConfigProvider;
import config.MigrationProvider;
import app.scheduling.ExecutorBoundProvider;

public final class PlayerFactoryProvider implements MigrationProvider, ci.c_2 {

    public final ConfigProvider supplier;

    public PlayerFactoryProvider(ExecutorBoundProvider supplier) {
        this.supplier = supplier;
    }

    @Override
    public final AudioPlayerFactory a() {
        return get();
    }

    @Override
    public final AudioPlayerFactory get() {
        // The field is declared as ConfigProvider, so this cast relies on the constructor having
        // been given an ExecutorBoundProvider.
        ClockSource executor = ((ExecutorBoundProvider) this.supplier).get();
        return new AudioPlayerFactory(executor);
    }
}
