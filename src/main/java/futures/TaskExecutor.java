package futures;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/** The executor that a service runs its calls and their follow-up work on. */
public interface TaskExecutor extends Executor {
    /** Runs task on this executor; the future gets its result or failure (prefs.store.PrefsStoreImpl's init task). */
    default bx_2 submit(Callable task) {
        return ext.Extensions.submit(task, this);
    }
}
