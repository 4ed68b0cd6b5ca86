package app.tasks2;

/**
 * The options a text-span factory is built from (RouteAroundTrafficPresenter builds one of kind 2
 * and hands it to render's SpanFactory; PresenterFactory passes one on to its RouteController): the
 * lifecycle-aware loader, the environment, the repository factory and whether cached spans may be
 * reused. The holder is shared: a change made after a factory was built is seen only by factories
 * built later (RouteAroundTrafficPresenter clears useCache between its two factories).
 */
public final class TaskOptions {
    /** Which caller built the options (2: the route-around-traffic prompt); read by no file. */
    public final int kind;
    /** The loader the spans' content is loaded with (a LifecycleAwareLoader). */
    public Object loader;
    /** The environment of the context the spans are shown in (an app.permissions.PermissionGate). */
    public Object environment;
    /** The factory of the repositories the spans read. */
    public Object repositoryFactory;
    /** Whether a factory may reuse spans it built before; set until a caller clears it. */
    public boolean useCache = true;

    public TaskOptions(int kind) {
        this.kind = kind;
    }
}
