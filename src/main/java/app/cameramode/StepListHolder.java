package app.cameramode;

import camera.CameraOptionsBuilder;
import collect.DefaultState;

/** Camera options that inspect a section of the route: the steps (RouteStep) the navigation camera highlights. */
public class StepListHolder extends CameraOptionsBuilder {
    public DefaultState steps;
}
