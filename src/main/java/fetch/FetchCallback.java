package fetch;

import app.ui.resources.DrawableResource;

/**
 * Told the drawable of a fetched icon once its entry is ready (LifecycleAwareLoader.fetchWithCache;
 * DeferredEventHandler posts the call on the loader's executor). reporting.DispatchTask's kind 27
 * makes that call as ViewTask.load(DrawableResource): the same callback under another name.
 */
public interface FetchCallback {
    void load(DrawableResource drawable);
}
