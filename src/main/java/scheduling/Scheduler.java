package scheduling;

/**
 * The scheduler service of a map component (see app.map3.ServiceProvider.getScheduler()).
 * MapRendererFactory calls run() on it once, under the relaxed disk policy, before it reads the
 * other services. app.runner.DispatchRunnable's kind 26 names another thing
 * "scheduling.Scheduler" (a holder with host/token fields), which is not this interface.
 */
public interface Scheduler {
    void run();
}
