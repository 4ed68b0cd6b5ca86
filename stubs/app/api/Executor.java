// Stand-in for the Play services executor (outside code, not served here) a client is made with
// (app.client.ApiClient): INSTANCE runs each task at once on the calling thread.
package app.api;

public final class Executor implements java.util.concurrent.Executor {
    public static final Executor INSTANCE = new Executor();

    private Executor() {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
