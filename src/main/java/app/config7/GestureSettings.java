package app.config7;

/** The map-config parameters' gesture switches; a missing message reads as DEFAULT. */
public final class GestureSettings {
    public static final GestureSettings DEFAULT = new GestureSettings();
    public boolean twoFingerTilt;
    public boolean doubleTapZoom;
    public boolean pinchRotate;
}
