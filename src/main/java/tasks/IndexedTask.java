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

    /** Kind 12: the camera's frame request, a frame asked of its renderer (a renderer.dk_2). */
    @Override
    public void run() {
        if (kind == 12) {
            ((com.google.android.libraries.geo.mapcore.renderer.dk_2) target).U();
        }
    }
}
