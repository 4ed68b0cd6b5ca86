package app.guidance2;

/**
 * The executor input LocationListenerRegistrar is made with (ServiceFactory kind 0 reads it from its executor
 * provider). The tree calls no member of it: the registrar runs its fix handler on ThreadExecutors.MAIN.
 */
public interface MainExecutor {
}
