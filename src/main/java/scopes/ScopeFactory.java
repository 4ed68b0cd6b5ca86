package scopes;

import app.sqlite.ResourceCloser;

/** Opens a traced scope (LabelController.attachRenderer runs in one); its closer ends it. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ResourceCloser open() {
        return new ResourceCloser(2, tracing.Tracer.beginSection("ScopeFactory.open"));
    }
}
