package cameramodel;

/** The camera model service of a map component (see app.map3.ServiceProvider). */
public interface CameraModel {
}
