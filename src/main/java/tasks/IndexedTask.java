package tasks;

/**
 * A task whose kind selects its work over its target. Only kind 1 is made in the build
 * (MainThreadDispatcher.sharedConfig, with no target, kept and never run); what kind 1 does is not
 * given by the tree. Its other kinds (the camera's, the account tagger's, the label renderer's)
 * come with their creators.
 */
public final class IndexedTask {
    public final int kind;

    public IndexedTask(int kind) {
        this.kind = kind;
    }
}
