/*
 * Creates threads named from a fixed prefix, a hyphen and a running number, each set to the same
 * priority.
 */
package app.navigation.bridge2;

import media.util.ConstantMaps;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;
    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory(String str, int i) {
        this.namePrefix = str;
        this.counter = new AtomicInteger(0);
        this.priority = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The atomic counter starts at 0 and is incremented before use, so with prefix bg
        // concurrent calls still get distinct names bg-1, bg-2 and so on.
        int iIncrementAndGet = this.counter.incrementAndGet();
        String str = this.namePrefix;
        StringBuilder sb = new StringBuilder(ConstantMaps.lengthPlus(1, String.valueOf(iIncrementAndGet).length(), str));
        sb.append(str);
        sb.append("-");
        sb.append(iIncrementAndGet);
        Thread thread = new Thread(runnable, sb.toString());
        thread.setPriority(this.priority);
        return thread;
    }
}
