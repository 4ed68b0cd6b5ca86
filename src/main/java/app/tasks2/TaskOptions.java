package app.tasks2;

/**
 * The options a text-span factory is built from (RouteAroundTrafficPresenter and
 * TrafficReportPromptController build one of kind 2 and hand it to render's SpanFactory;
 * PresenterFactory passes one on to its RouteController): the lifecycle-aware loader, the
 * environment, the repository factory, whether cached spans may be reused, the context and an extra
 * subtitle line. The holder is shared: a change made after a factory was built is seen only by
 * factories built later (both prompts clear useCache between their two factories).
 */
public final class TaskOptions {
    /** Which caller built the options (2: the traffic prompts); read by no file. */
    public final int kind;
    /** The loader the spans' content is loaded with (a LifecycleAwareLoader). */
    public Object loader;
    /** The environment of the context the spans are shown in (an app.permissions.PermissionGate). */
    public Object environment;
    /** The factory of the repositories the spans read. */
    public Object repositoryFactory;
    /** Whether a factory may reuse spans it built before; set until a caller clears it. */
    public boolean useCache = true;
    /** The context the spans are shown in (TrafficReportPromptController sets it). */
    public Object context;
    /** An extra line under the text (TrafficReportPromptController's ETA line); null for none. */
    public CharSequence subtitle;

    public TaskOptions(int kind) {
        this.kind = kind;
    }
}
