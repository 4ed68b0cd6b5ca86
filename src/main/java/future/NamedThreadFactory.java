package future;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes threads through a backing factory and names them from a format with a running count;
 * a non-null daemon flag is applied to each thread.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory backingFactory;
    public final String nameFormat;
    public final AtomicLong count;
    public final Boolean daemon;

    public NamedThreadFactory(ThreadFactory backingFactory, String nameFormat, AtomicLong count, Boolean daemon) {
        this.backingFactory = backingFactory;
        this.nameFormat = nameFormat;
        this.count = count;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = backingFactory.newThread(runnable);
        if (nameFormat != null) {
            thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
        }
        if (daemon != null) {
            thread.setDaemon(daemon);
        }
        return thread;
    }
}
