package com.google.android.libraries.geo.navcore.ui.camera.jni;

import app.config7.LocationRequest2;
import app.core3.Endpoint;
import app.location.Options;
import app.location.ToggleMessage;

/**
 * Endpoint whose get() hands the three sources to the native controller factory as serialized
 * bytes.
 */
final class CameraControllerCreator implements Endpoint {
    private final CameraControllerJni controller;
    private final Options firstSource;
    private final ToggleMessage secondSource;
    private final LocationRequest2 thirdSource;

    public CameraControllerCreator(CameraControllerJni controller, Options firstSource, ToggleMessage secondSource, LocationRequest2 thirdSource) {
        this.controller = controller;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }

    @Override
    public final Object get() {
        // Serialization happens on every get() call, so each call reflects the sources' state
        // at that moment.
        byte[] firstBytes = this.firstSource.toByteArray();
        byte[] secondBytes = this.secondSource.toByteArray();
        byte[] thirdBytes = this.thirdSource.toByteArray();
        // The arrays go in the same order as the constructor's sources, and the last argument is
        // always false.
        return this.controller.nativeCreateCameraController(firstBytes, secondBytes, thirdBytes, false);
    }
}
