package threading;

/** Hands out the executor that runs work for one of the app's threads. */
public interface ExecutorRegistry {
    Object get(ThreadExecutors thread);
}
