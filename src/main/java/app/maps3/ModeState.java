package app.maps3;

import android.app.Application;

import app.future.ClockSource;
import app.terms.TermsPreferences;
import app.viewcache.ViewCache;

/**
 * The map's view state as ViewStateFactory builds it: the application, the navigation terms, the view
 * cache and the clock its settings provider gives. Its shape: ViewStateFactory, its one maker; nothing
 * in the tree reads it back yet.
 */
public final class ModeState {
    public final Application application;
    public final TermsPreferences terms;
    public final ViewCache viewCache;
    public final ClockSource clock;

    public ModeState(Application application, TermsPreferences terms, ViewCache viewCache, ClockSource clock) {
        this.application = application;
        this.terms = terms;
        this.viewCache = viewCache;
        this.clock = clock;
    }
}
