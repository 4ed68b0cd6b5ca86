package scheduling;

/**
 * The scheduler service of a map component (see app.map3.ServiceProvider.getScheduler()).
 * MapRendererFactory calls run() on it once, under the relaxed disk policy, before it reads the
 * other services. Name collision: app.runner.DispatchRunnable's kind 26 names another thing
 * "scheduling.Scheduler" (a holder with host/token fields); by the collision rule the two map users
 * keep the name and that group gets its own class when DispatchRunnable lands.
 */
public interface Scheduler {
    void run();
}
