package app.navigation.bridge2;

/** The interpolator of a camera motion (see app.cameramotion.Animatable.getInterpolator). */
public interface BridgeHandle {
}
