package tasks;

/**
 * A task whose kind selects its work over its target. Only kind 1 is made in the build
 * (MainThreadDispatcher.sharedConfig, with no target, kept and never run); what kind 1 does is not
 * given by the tree. Its other kinds (the camera's, the account tagger's, the label renderer's)
 * come with their creators.
 */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind) {
        this(kind, null);
    }

    public IndexedTask(int kind, Object target) {
        this(kind, target, null, false);
    }

    /** The labeler engine's tasks (MapRendererController posts kinds 6, 11, 15, 16, 17): their payload, and a flag. */
    public final Object payload;
    public final boolean flag;

    public IndexedTask(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Kind 12: the camera's frame request, a frame asked of its renderer (a renderer.dk_2). Kind 6: the labeler's frame
     * callback (labels.MapRendererController over its camera): a moved camera is sent to its engine. The engine's
     * kinds (target an rh.he_2): 14 hands the camera to the native labeler as its viewport, 18 runs its payload; the
     * kinds the controller counts (8, 10, 13, 14, 15, 18) are let go of when done. The other kinds' work is not given.
     */
    @Override
    public void run() {
        if (kind == 12) {
            ((com.google.android.libraries.geo.mapcore.renderer.dk_2) target).U();
        } else if (kind == 6) {
            labels.MapRendererController controller = (labels.MapRendererController) target;
            app.camera.MapCamera camera = (app.camera.MapCamera) payload;
            app.camera2.CameraPosition position = camera.getPosition();
            synchronized (controller) {
                if (position == null || position.equals(controller.viewport)) {
                    return;
                }
                controller.previousViewport = controller.viewport;
                controller.viewport = position;
                controller.pendingFrame = camera;
            }
            controller.buildCameraRequest();
        } else if (target instanceof com.google.android.libraries.navigation.internal.rh.he_2) {
            com.google.android.libraries.navigation.internal.rh.he_2 engine = (com.google.android.libraries.navigation.internal.rh.he_2) target;
            if (kind == 14) {
                com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni labeler = engine.h;
                labeler.nativeUpdateViewport(labeler.nativeHandle, ((com.google.android.libraries.navigation.internal.proto.b0_2) payload).l());
            } else if (kind == 18) {
                ((Runnable) payload).run();
            }
            if (kind == 8 || kind == 10 || kind == 13 || kind == 14 || kind == 15 || kind == 18) {
                synchronized (engine) {
                    engine.z--;
                }
            }
        }
    }
}
