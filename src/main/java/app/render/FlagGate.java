/*
 * A TransitionListener whose answers depend on mode: in mode 0, canStart and canFinish fetch the
 * host's feature provider and then return false; in any other mode both delegate to the host's
 * default transition. EnvironmentProvider picks mode 0 only when the feature toggle allows it. The
 * constructor throws NullPointerException through getClass() if host is null.
 */
package app.render;

import features.FeatureProvider;
import transitions.TransitionListener;

public final class FlagGate implements TransitionListener {
    public final int mode;
    public final FlagWrapper host;

    public FlagGate(FlagWrapper host, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                host.getClass();
                this.host = host;
                break;
            default:
                host.getClass();
                this.host = host;
                break;
        }
    }

    @Override
    public final boolean canStart() {
        switch (this.mode) {
            case 0:
                FeatureProvider resolved = (FeatureProvider) this.host.featureProvider.get();
                return false;
            default:
                return this.host.defaultTransition.canStart();
        }
    }

    @Override
    public final boolean canFinish() {
        switch (this.mode) {
            case 0:
                FeatureProvider resolved = (FeatureProvider) this.host.featureProvider.get();
                return false;
            default:
                return this.host.defaultTransition.canFinish();
        }
    }
}
