/*
 * Builds or looks up one part of a map activity's environment, chosen by index, from the
 * FlagWrapper owner each time get() is called. Index 0 creates the GL view, attaches the renderer
 * and starts its frame loop; 1 builds the map camera from display metrics; 2 builds the style
 * Group; 3 picks a FlagGate mode; 4 builds a GlTilePrepper whose drawable factory reads settings
 * through EnvironmentSupplier; 5 to 7 and any other index return one settings value. The building
 * cases run inside a named trace section that is ended on both the normal and the throwing path.
 */
package app.render;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.view.Choreographer;
import android.view.View;

import com.google.android.libraries.geo.mapcore.renderer.GLSurfaceView;
import com.google.android.libraries.geo.mapcore.renderer.GLTextureView;
import com.google.android.libraries.geo.mapcore.renderer.aw_2;
import com.google.android.libraries.geo.mapcore.renderer.bi_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.geo.mapcore.renderer.u_2;

import app.camera.MapCamera;
import maps.camera.CameraPositionManagerImpl;
import app.camera2.CameraPosition;
import app.channel.TaggedDispatcher;
import config.ClientConfig;
import app.core3.Endpoint;
import app.core3.Endpoints;
import frames.FrameLoop;
import app.future.ClockSource;
import app.cache.CacheLabel;
import app.util4.TaggedHolder;
import app.clearcut.ClearcutController;
import positioning.CameraPositionManager;
import app.map2.MapConfig;
import mapcontext.MapContext;
import quirks.DeviceQuirks;
import rendering.GlMapRenderer;
import app.label.ResourceLoaderFactory;
import scheduling.FrameScheduler;
import tasks.IndexedTask;
import maps.render.GlTilePrepper;
import maps.render.TileDrawableFactory;
import tracing.TraceSection;
import tracing.Tracer;

import java.time.Duration;

public final class EnvironmentProvider implements Endpoint {
    public final int index;
    public final FlagWrapper owner;

    public EnvironmentProvider(FlagWrapper owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ClearcutController clearcutController;
        switch (this.index) {
            // Nothing is cached here: each call with index 0 constructs a new view and a new frame
            // loop.
            case 0:
                FlagWrapper activityEnvironment = this.owner;
                TraceSection trace = Tracer.beginSection("PhoenixGoogleMapActivityEnvironment.createGLView");
                aw_2 textureView;
                try {
                    ClientConfig lazyLoader = activityEnvironment.rendererProvider;
                    MapConfig mapConfig = activityEnvironment.mapConfig;
                    GlMapRenderer glSurfaceView = (GlMapRenderer) lazyLoader.get();
                    TaggedHolder lazyLoader2 = new TaggedHolder(activityEnvironment, glSurfaceView);
                    Context context = activityEnvironment.activityContext;
                    // getClass() is called only to throw NullPointerException early if the map
                    // config is null.
                    mapConfig.getClass();
                    boolean preferTextureView = mapConfig.preferTextureView;
                    CacheLabel tileSourceOptions = mapConfig.tileSource;
                    TraceSection viewTrace = Tracer.beginSection("GLViewFactory.createGLView");
                    View view;
                    try {
                        // A texture view is used when preferred or when the app is hardware accelerated.
                        boolean useTextureView = preferTextureView || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_HARDWARE_ACCELERATED) != 0;
                        // DeviceQuirks.forceSurfaceView overrides both the preference and hardware
                        // acceleration and always selects GLSurfaceView.
                        if (!DeviceQuirks.forceSurfaceView && useTextureView) {
                            GLTextureView texture = new GLTextureView(context, lazyLoader2, tileSourceOptions);
                            textureView = texture;
                            view = texture;
                        } else {
                            GLSurfaceView surfaceView = new GLSurfaceView(context, lazyLoader2, tileSourceOptions);
                            textureView = surfaceView;
                            view = surfaceView;
                            // false keeps the surface view's surface behind its window rather than
                            // drawn over it.
                            surfaceView.setZOrderOnTop(false);
                        }
                        textureView.setTransparent(true);
                    } catch (Throwable th) {
                        if (viewTrace != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    if (viewTrace != null) {
                        Trace.endSection();
                    }
                    // Runs after the inner trace section has ended, so renderer attachment and
                    // frame loop setup are timed only by the outer section.
                    textureView.setRenderer(glSurfaceView);
                    textureView.a().setFocusable(true);
                    // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip the
                    // map view itself even though it can take focus.
                    textureView.a().setImportantForAccessibility(2);
                    MapCamera gMCamera = activityEnvironment.camera();
                    Endpoint providerLazyLoader = activityEnvironment.frameEndpoint;
                    boolean usesFrameDelay = mapConfig.usesFrameDelay();
                    int frameMode = mapConfig.frameMode;
                    // vsyncFrames is read once from the current settings value and passed to the
                    // frame loop as a plain boolean.
                    boolean vsyncFrames = activityEnvironment.settings.store.get().vsyncFrames;
                    Duration scheduledDelay = usesFrameDelay ? (Duration) glSurfaceView.frameDelay.get() : Duration.ZERO;
                    MapContext lifecycleControllerLazyLoader = glSurfaceView.mapContext;
                    TaggedDispatcher eventChannelLazyLoader = glSurfaceView.dispatcher;
                    int frameRate = ((Integer) glSurfaceView.frameRate.get()).intValue();
                    int frameFlags = glSurfaceView.frameFlags;
                    clearcutController = glSurfaceView.clearcut;
                    // Choreographer.getInstance() returns the choreographer of the calling thread,
                    // which must have a Looper, so this case has to run on such a thread.
                    FrameLoop frameLoop = new FrameLoop(eventChannelLazyLoader, gMCamera, providerLazyLoader, frameRate, frameFlags, clearcutController, Choreographer.getInstance(), vsyncFrames);
                    // The scheduler, view and frame loop are stored on the renderer before
                    // frameLoop.start(), so they are already set when the loop starts.
                    glSurfaceView.frameScheduler = new FrameScheduler(frameLoop, clearcutController, glSurfaceView.drawQueue, frameMode);
                    glSurfaceView.view = view;
                    glSurfaceView.frameLoop = frameLoop;
                    frameLoop.start();
                } catch (Throwable th3) {
                    if (trace != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                    }
                    throw th3;
                }
                if (trace != null) {
                    Trace.endSection();
                }
                return textureView;
            case 1:
                // Builds a new camera on every call; nothing is kept per owner here.
                FlagWrapper activityEnvironment2 = this.owner;
                TraceSection cameraTrace = Tracer.beginSection("PhoenixGoogleMapActivityEnvironment.createGmmCamera");
                u_2 gMCamera2;
                try {
                    Resources resources = activityEnvironment2.resources;
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    CameraPositionManager lazyLoader3 = (CameraPositionManager) activityEnvironment2.cameraSourceProvider.get();
                    dk_2 lazyLoader4 = (dk_2) activityEnvironment2.renderContextProvider.get();
                    // A width or height of zero or less is fatal: the camera is never built from
                    // such metrics, and an IllegalStateException reports the sizes seen through
                    // each context instead.
                    if (resources.getDisplayMetrics().widthPixels <= 0 || resources.getDisplayMetrics().heightPixels <= 0) {
                        int resourcesWidth = resources.getDisplayMetrics().widthPixels;
                        int resourcesHeight = resources.getDisplayMetrics().heightPixels;
                        Context context2 = activityEnvironment2.activityContext;
                        int activityWidth = context2.getResources().getDisplayMetrics().widthPixels;
                        int activityHeight = context2.getResources().getDisplayMetrics().heightPixels;
                        Context context3 = activityEnvironment2.applicationContext;
                        String resourcesWidthText = String.valueOf(resourcesWidth);
                        String resourcesHeightText = String.valueOf(resourcesHeight);
                        StringBuilder sb = new StringBuilder();
                        sb.append("Resources.size=");
                        sb.append(resourcesWidthText);
                        sb.append("x");
                        sb.append(resourcesHeightText);
                        sb.append("; ActivityContext.Resources.size=");
                        sb.append(activityWidth);
                        sb.append("x");
                        sb.append(activityHeight);
                        sb.append("; ApplicationContext.Resources.size=");
                        sb.append(context3.getResources().getDisplayMetrics().widthPixels);
                        sb.append("x");
                        sb.append(context3.getResources().getDisplayMetrics().heightPixels);
                        String string = sb.toString();
                        // Walks the wrapper chain of the activity context and appends each base
                        // context's size until a base is not a ContextWrapper. Example with one
                        // base: Resources.size=0x0; ActivityContext.Resources.size=0x0;
                        // ApplicationContext.Resources.size=1080x2400;
                        // ActivityContext.base.Resources.size=1080.2400.
                        while (context2 instanceof ContextWrapper) {
                            context2 = ((ContextWrapper) context2).getBaseContext();
                            int baseWidth = context2.getResources().getDisplayMetrics().widthPixels;
                            int baseHeight = context2.getResources().getDisplayMetrics().heightPixels;
                            // 67 is extra initial capacity for the appended label and sizes; the
                            // builder still grows if it needs more.
                            StringBuilder sb2 = new StringBuilder(string.length() + 67);
                            sb2.append(string);
                            sb2.append("; ActivityContext.base.Resources.size=");
                            sb2.append(baseWidth);
                            sb2.append(".");
                            sb2.append(baseHeight);
                            string = sb2.toString();
                        }
                        throw new IllegalStateException(string);
                    }
                    // The camera source must be a CameraPositionManagerImpl, or this cast throws
                    // ClassCastException; its lazily loaded camera position seeds the new camera.
                    CameraPosition cameraPosition = (CameraPosition) ((CameraPositionManagerImpl) lazyLoader3).lazyLoader.get();
                    int widthPixels = displayMetrics.widthPixels;
                    int heightPixels = displayMetrics.heightPixels;
                    float density = displayMetrics.density;
                    lazyLoader4.getClass();
                    // The camera uses the metrics object read before the size check, so it gets
                    // the resources' pixel width, pixel height and density.
                    gMCamera2 = new MapCamera(cameraPosition, widthPixels, heightPixels, density, new IndexedTask(12, lazyLoader4), activityEnvironment2.cameraConstraints);
                    gMCamera2.g = true;
                } catch (Throwable th5) {
                    if (cameraTrace != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable th6) {
                            th5.addSuppressed(th6);
                        }
                    }
                    throw th5;
                }
                if (cameraTrace != null) {
                    Trace.endSection();
                }
                return gMCamera2;
            case 2:
                FlagWrapper activityEnvironment3 = this.owner;
                TraceSection stylesTrace = Tracer.beginSection("PhoenixGoogleMapActivityEnvironment.createStylesImpl");
                Group glFutureFactoryImpl;
                try {
                    Object obj = Group.DEFAULT;
                    RenderTaskQueue executorLazyLoader = activityEnvironment3.renderTaskQueue;
                    ResourceLoaderFactory glStyleCacheLazyLoader = activityEnvironment3.resourceLoaderFactory;
                    boolean asyncStyles = activityEnvironment3.settings.store.get().asyncStyles;
                    // The style Group receives whether async styles are enabled in the current
                    // settings and what supportsNonPowerOfTwo(true) reports.
                    boolean glConstantsReady = bi_2.a().supportsNonPowerOfTwo(true);
                    clearcutController = activityEnvironment3.clearcut;
                    ClockSource choreographerWrapperLazyLoader = activityEnvironment3.clockSource;
                    glFutureFactoryImpl = new Group(executorLazyLoader, glStyleCacheLazyLoader, asyncStyles, glConstantsReady, clearcutController, choreographerWrapperLazyLoader);
                } catch (Throwable th7) {
                    if (stylesTrace != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable th8) {
                            th7.addSuppressed(th8);
                        }
                    }
                    throw th7;
                }
                if (stylesTrace != null) {
                    Trace.endSection();
                }
                return glFutureFactoryImpl;
            case 3:
                FlagWrapper activityEnvironment4 = this.owner;
                // Mode 0 is chosen only when featureProvider and featureToggle are both non-null
                // and isThirdEnabled() returns true; otherwise mode 1, which defers to the owner's
                // default transition.
                return (activityEnvironment4.featureProvider == null || activityEnvironment4.featureToggle == null || !this.owner.featureToggle.isThirdEnabled()) ? new FlagGate(activityEnvironment4, 1) : new FlagGate(activityEnvironment4, 0);
            case 4:
                Object logger = GlTilePrepper.logger;
                // The six suppliers are passed in index order 5, 0, 1, 2, 3, 4, which in
                // EnvironmentSupplier yield window settings, buildingsEnabled, cache settings,
                // feature settings, a settings load that returns false, and label settings.
                return new GlTilePrepper((dk_2) this.owner.renderContextProvider.get(), new TileDrawableFactory(this.owner.styleTable, this.owner.clearcut, this.owner.renderTaskQueue, this.owner.resources, this.owner.tileGrid, this.owner.tileDataEndpoint, this.owner.tileStyleEndpoint, this.owner.assetCache, this.owner.tileOption.isEnabled(), Endpoints.wrap(new EnvironmentSupplier(this, 5)), Endpoints.wrap(new EnvironmentSupplier(this, 0)), Endpoints.wrap(new EnvironmentSupplier(this, 1)), Endpoints.wrap(new EnvironmentSupplier(this, 2)), Endpoints.wrap(new EnvironmentSupplier(this, 3)), Endpoints.wrap(new EnvironmentSupplier(this, 4))), this.owner.styles(), this.owner.resourceLoaderFactory);
            case 5:
                return this.owner.settings.store.get().gestureSettings;
            case 6:
                // Unlike the other settings cases, this reads clientSettings through snapshot()
                // rather than settings through get().
                return this.owner.clientSettings.store.snapshot().mapStyleSettings;
            case 7:
                return this.owner.settings.store.get().labelSettings;
        }
        // Index 8 and any other unmatched index, negative ones included, fall through to the inset
        // settings.
        return this.owner.settings.store.get().insetSettings;
    }
}
