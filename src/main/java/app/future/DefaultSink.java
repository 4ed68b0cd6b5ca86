package app.future;

import java.util.concurrent.Executor;

/** Runs each command at once on the calling thread. */
public enum DefaultSink implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "DefaultSink.INSTANCE";
    }
}
