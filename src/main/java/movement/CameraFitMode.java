package movement;

/** How the camera is fitted to a focused building: into its bounding box. */
public enum CameraFitMode {
    INTO_BOUNDING_BOX
}
