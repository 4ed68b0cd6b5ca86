package app.render;

import app.util7.Provider;

import transitions.TransitionListener;

/**
 * The map activity's environment (app.mapview2.MapComponentFactory builds it from its ~49
 * providers; that factory, EnvironmentProvider and MapPickerController, which read most of it, are
 * not in the build). Only the members the listed files read are here: the feature provider and
 * the default transition gate FlagGate consults; SourceHolder takes it as its owner.
 */
public final class FlagWrapper {
    /** Supplies the activity's features.FeatureProvider. */
    public Provider featureProvider;
    /** The map's screen scope (MapPickerController reads its surface). */
    public Screen screen;

    public Screen get() {
        return screen;
    }

    /** The transition gate used when no feature gate applies. */
    public TransitionListener defaultTransition;
}
