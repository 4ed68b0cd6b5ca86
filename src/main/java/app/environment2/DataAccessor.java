/*
 * Gives one settings interface over two backends: the constructor chosen sets kind to 0 for an
 * AsyncLoader or 1 for a DataSource, and each call casts delegate back to match kind. Reads go
 * straight to the backend; updates run on executor.
 */
package app.environment2;

import app.async.MappingTask;
import app.delegate.MultiDelegate;
import app.future.ClockSource;
import app.future.DataFuture;
import app.future.Pool;
import app.io.DataSource;
import app.tasks.AsyncLoader;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

public final class DataAccessor {
    /**
     * No value other than 0 or 1 is ever set, so the default branches mean DataSource.
     */
    public final int kind;
    public final Object delegate;
    public final ClockSource executor;

    public DataAccessor(final DataSource delegate, final ClockSource executor) {
        kind = 1;
        this.delegate = delegate;
        this.executor = executor;
    }

    public DataAccessor(final AsyncLoader delegate, final ClockSource executor) {
        kind = 0;
        this.delegate = delegate;
        this.executor = executor;
    }

    private final bx_2 fetchData() {
        return ((DataSource) delegate).getDataAsync();
    }

    /**
     * Transforms the DataSource update future with EmptyResultMapper on executor, so the returned
     * future completes with null instead of the stored settings.
     */
    private final DataFuture updateAsync(final MultiDelegate update) {
        DataFuture future = Pool.transform(((DataSource) delegate).updateDataAsync(update), EmptyResultMapper.INSTANCE,
                executor);
        return future;
    }

    public final bx_2 getData() {
        switch (kind) {
            case (0):
                return ((AsyncLoader) delegate).load();
            default:
                return fetchData();
        }
    }

    public final DataFuture updateData(final MultiDelegate update) {
        switch (kind) {
            case (0):
                return ((AsyncLoader) delegate).mapAsync(new MappingTask(14, update), executor);
            default:
                return updateAsync(update);
        }
    }
}
