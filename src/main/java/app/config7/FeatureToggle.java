package app.config7;

/** A client-parameter switch: whether the feature it names is on (camera.CameraConfigProvider's style flag). */
public final class FeatureToggle {
    public static final FeatureToggle DEFAULT = new FeatureToggle();
    public boolean enabled;
}
