package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * The traffic source's parameters the app component hands out (AppComponent.getTrafficSource): the
 * 16 values its two creators pass in one order (app.map3.MapOptionsProvider,
 * camera.CameraConfigProvider, whose argument names these are; the 0.9 it fixes is secondScale),
 * the retention policy sixth. The tile request manager's version and logRequestDetails are none of
 * them by any line of the tree, so they keep their unset values (every tile version readable, no
 * request details).
 */
public final class LocationPipeline extends b0_2 implements h1_2 {
    public static final LocationPipeline DEFAULT_INSTANCE;
    public int version;
    public float scale;
    public float secondScale;
    public int timeoutMs;
    public boolean zoomControls;
    public boolean scrollGestures;
    public int minZoom;
    public int maxZoom;
    public boolean showScaleBar;
    public boolean doubleTapZoom;
    public boolean pinchRotate;
    public boolean scaleBarVisible;
    public boolean smoothZoom;
    public boolean rotateGestures;
    public boolean localizedLabels;
    public boolean chimeAlerts;
    /** The traffic tiles' retention policy (beltetor.BelteTorTtlProvider's fallback TTLs). */
    public app.config7.RetentionPolicy retentionPolicy;
    /** Whether tile requests carry their details (TileRequestManager copies them and records each request's fetch and cache result). */
    public boolean logRequestDetails;

    static {
        LocationPipeline defaultInstance = new LocationPipeline();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(LocationPipeline.class, defaultInstance);
    }

    public LocationPipeline() {
    }

    public LocationPipeline(float scale, float secondScale, int timeoutMs, boolean zoomControls,
            boolean scrollGestures, app.config7.RetentionPolicy retentionPolicy, int minZoom, int maxZoom,
            boolean showScaleBar, boolean doubleTapZoom, boolean pinchRotate, boolean scaleBarVisible,
            boolean smoothZoom, boolean rotateGestures, boolean localizedLabels, boolean chimeAlerts) {
        this.scale = scale;
        this.secondScale = secondScale;
        this.timeoutMs = timeoutMs;
        this.zoomControls = zoomControls;
        this.scrollGestures = scrollGestures;
        this.retentionPolicy = retentionPolicy;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.showScaleBar = showScaleBar;
        this.doubleTapZoom = doubleTapZoom;
        this.pinchRotate = pinchRotate;
        this.scaleBarVisible = scaleBarVisible;
        this.smoothZoom = smoothZoom;
        this.rotateGestures = rotateGestures;
        this.localizedLabels = localizedLabels;
        this.chimeAlerts = chimeAlerts;
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LocationPipeline();
            case 4:
                return new LocationPipelineBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
