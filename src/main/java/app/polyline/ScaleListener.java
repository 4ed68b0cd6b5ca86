package app.polyline;

/**
 * A route line whose stroke follows the camera: ScaleUpdater hands it the camera tilt and shifts its
 * width by the change of the zoom-dependent scale.
 */
public interface ScaleListener {
    void setTilt(float tilt);

    float getWidth();

    void setWidth(float width);
}
