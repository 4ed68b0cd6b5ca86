package scheduling;

import java.util.concurrent.Executor;

import runtime.TaskCounter;

/** Attaches a work counter to the executor its work runs on (rh.he_2's constructor). */
public final class Distance2 {
    private Distance2() {
    }

    public static void attach(TaskCounter counter, Executor executor) {
        counter.executor = executor;
    }
}
