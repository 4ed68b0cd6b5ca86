package futures;

import java.util.concurrent.Executor;

/** The executor that a service runs its calls and their follow-up work on. */
public interface TaskExecutor extends Executor {
}
