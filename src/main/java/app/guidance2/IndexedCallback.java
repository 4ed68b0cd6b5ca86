package app.guidance2;

import app.future.GlyphRasterizer;

import dn.TrafficManager;
import dn.TrafficReportList;

/**
 * A future's callback whose work is picked by kind. The tree builds only kind 2
 * (dn.TrafficManager's constructor, on its report store's data): the stored traffic reports become
 * the manager's reports (what findCachedReport reads, and what each stored update replaces, as
 * dn.TrafficTask does) and the manager is initialized. A store that cannot be read leaves it as it
 * is.
 */
public final class IndexedCallback implements GlyphRasterizer {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 2: {
                TrafficManager manager = (TrafficManager) target;
                manager.lastRoute = (TrafficReportList) result;
                manager.initialized = true;
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (kind) {
            case 2:
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
