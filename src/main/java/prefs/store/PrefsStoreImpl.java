/*
 * The constructor submits TaskCallable(5, this) to the executor once and keeps the returned bx_2
 * as initTask. fetchValue and saveValue both chain their work onto initTask through Pool.transform
 * on the same executor, with fetchValue mapping its result through ConverterFunction(12).
 * saveValue discards the future it creates, so callers get no result or failure signal from the
 * save.
 */
package prefs.store;

import android.content.Context;

import app.async.MappingTask;
import app.future.BaseFuture;
import app.future.Pool;
import futures.TaskExecutor;
import app.tasks.TaskCallable;
import app.tiles.ConverterFunction;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import checks.Preconditions;

public final class PrefsStoreImpl implements PrefsStore {
    public final Context context;
    public final TaskExecutor executor;
    public final bx_2 initTask;

    public PrefsStoreImpl(Context context, TaskExecutor executor) {
        Preconditions.checkParameter("context", context);
        this.context = context;
        this.executor = executor;
        bx_2 submit = executor.submit(new TaskCallable(5, this));
        Preconditions.checkValue("submit(...)", submit);
        this.initTask = submit;
    }

    @Override // prefs.store.PrefsStore
    public final BaseFuture fetchValue() {
        ConverterFunction converterFunction = new ConverterFunction(12);
        return Pool.transform(this.initTask,
                converterFunction,
                this.executor);
    }

    @Override // prefs.store.PrefsStore
    public final void saveValue(String str) {
        // Case 0 casts the value it receives to SharedPreferences and applies str under the "zb"
        // key, so any other input type fails on that cast.
        PrefsSchemaAction task = new PrefsSchemaAction(str, 0);
        MappingTask locationTask = new MappingTask(3, task);
        Pool.transform(this.initTask, locationTask, this.executor);
    }
}
