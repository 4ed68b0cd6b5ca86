package scheduling;

import app.future.ClockSource;

import java.util.concurrent.Executor;

/** A clock that can itself hand out a serial view of its threads. */
public interface SerialClock extends ClockSource {

    /**
     * An executor named name that runs at most permits tasks at a time on this clock; listener,
     * when given, is told of each task handed to it.
     */
    Executor asSerialExecutor(String name, int permits, Object listener);
}
