package app.tasks;

/**
 * The task a listener holder runs on its main-thread executor: ExecuteTask(kind, holder, callback,
 * flag). Its one creator in the tree is app.imageloader.ServiceCache.execute2 (kind 22), reached only
 * when the usage-reporting service calls the opt-in listener binder (app.usage.OptInOptionsChangedListenerStub)
 * from outside the app. The tree gives no body for kind 22, so run() throws; nothing in the app
 * itself reaches it (session-8 rule for blockers reached only from outside).
 */
public final class ExecuteTask implements Runnable {
    public final int kind;
    public final Object holder;
    public final Object callback;
    public final boolean flag;

    public ExecuteTask(int kind, Object holder, Object callback, boolean flag) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void run() {
        throw new AssertionError("ExecuteTask kind " + kind + " not given by the tree");
    }
}
