package reporting;

import app.core2.TypedWorker;
import app.terms.TermsFetcher;
import app.terms.TermsTimingConsumer;
import app.time.TimeSpan;

import java.util.concurrent.Executor;

/**
 * A TypedWorker of (clock, executor, stats fetcher, metric), as the terms source reads it, that
 * also runs tasks: each task runs on the executor and its run time goes into the metric (kind 0
 * when it completes, kind 1 when it throws).
 */
public final class TimedExecutor extends TypedWorker implements Executor {
    public TimedExecutor(Object clock, Object executor, Object statsFetcher, Object metric) {
        super(clock, executor, statsFetcher, metric);
    }

    @Override
    public final void execute(Runnable task) {
        Executor executor = (Executor) this.secondary;
        executor.execute(() -> {
            TimeSpan clock = (TimeSpan) this.primary;
            TermsFetcher fetcher = (TermsFetcher) this.tertiary;
            long start = clock.elapsedMillis();
            try {
                task.run();
            } catch (Throwable e) {
                long elapsed = clock.elapsedMillis() - start;
                fetcher.fetchTerms(executor, new TermsTimingConsumer(this, elapsed, 1));
                throw e;
            }
            long elapsed = clock.elapsedMillis() - start;
            fetcher.fetchTerms(executor, new TermsTimingConsumer(this, elapsed, 0));
        });
    }
}
