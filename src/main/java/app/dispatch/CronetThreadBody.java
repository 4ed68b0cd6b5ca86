package app.dispatch;

import app.threading.FlutterWorkerThreadFactory;

/**
 * The body of a thread made by FlutterWorkerThreadFactory kind 1: names the thread, sets its
 * priority from the factory and runs the task. Kind 26 of the merged TaskRunner (its one creator,
 * FlutterWorkerThreadFactory), moved here under the kind-switched rule.
 */
public final class CronetThreadBody implements Runnable {
    public final Object target;
    public final Object argument;

    // Takes the argument first and the target second
    public CronetThreadBody(FlutterWorkerThreadFactory factory, Runnable runnable) {
        this.argument = factory;
        this.target = runnable;
    }

    @Override
    public void run() {
        Thread.currentThread().setName("JavaCronetEngine");
        android.os.Process.setThreadPriority(((FlutterWorkerThreadFactory) this.argument).threadCount);
        ((Runnable) this.target).run();
    }
}
