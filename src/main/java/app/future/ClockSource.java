package app.future;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** A scheduled executor whose futures are listenable. */
public interface ClockSource extends ScheduledExecutorService {

    @Override
    bx_2 submit(Callable callable);

    @Override
    bx_2 submit(Runnable command);

    @Override
    ScheduledTask schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    ScheduledTask schedule(Callable callable, long delay, TimeUnit unit);

    /** Runs the command at a fixed rate, the same as scheduleAtFixedRate. */
    ScheduledTask scheduleRepeating(Runnable command, long initialDelay, long period, TimeUnit unit);

    /** Runs the command with a fixed delay given in seconds. */
    ScheduledTask scheduleWithFixedDelaySeconds(Runnable command, long initialDelay, long delay, TimeUnit unit);
}
