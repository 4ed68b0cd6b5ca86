/*
 * Decides whether a failed fetch is retried and how long to wait, using fixed defaults or the
 * CacheConfig2 options of an enabled IndoorConfig read through paramsHolder. shouldRetry limits
 * attempts with maxRetries. nextDelay returns the stored delay and then grows it: by 10% up to 30
 * minutes when no config is enabled, or by max(100, pageSize) percent up to max(1, ttlSeconds)
 * seconds when one is. Timeout and no-connectivity errors bypass both rules: they are always
 * retried and always wait initialDelay. Every state change happens under the instance lock.
 */
package app.fenvorio;

import app.proto3.IndoorConfig;
import app.proto3.CacheConfig2;

import java.time.Duration;
import java.util.Objects;

import config.suppliers.LazyHandleProvider;

import net.eldatra.error.FetchError;

import app.core3.IntValue;

public final class RetryBackoff {

    public static final Duration DEFAULT_DELAY;
    public static final Duration MAX_DELAY;

    public final LazyHandleProvider paramsHolder;
    public Duration currentDelay;
    /**
     * Stays false until the first nextDelay call runs initialize, so the starting delay reflects
     * the config at that moment rather than at construction.
     */
    public boolean initialized;

    public RetryBackoff(IntValue holder) {
        Duration defaultDelay = DEFAULT_DELAY;
        boolean initDefault = false;

        this.paramsHolder = (LazyHandleProvider) holder.value;
        this.currentDelay = defaultDelay;
        this.initialized = initDefault;
    }

    public final synchronized boolean shouldRetry(int attempt, FetchError error) {
        boolean isRetryable = Objects.equals(error, FetchError.REQUEST_TIMEOUT)
            || Objects.equals(error, FetchError.NO_CONNECTIVITY);

        if (isRetryable) {
            return true;
        }

        LazyHandleProvider holder = this.paramsHolder;

        if (holder == null) {
            return true;
        }

        IndoorConfig configObj = (IndoorConfig) holder.getHandle();

        if (configObj.enabled) {
            CacheConfig2 waypoint = ((IndoorConfig) holder.getHandle()).options;
            CacheConfig2 options = waypoint == null ? CacheConfig2.defaultInstance : waypoint;

            int maxAttempts = options.maxRetries;

            // A non-positive limit means unlimited attempts.
            if (maxAttempts <= 0) {
                return true;
            } else {
                // Example: maxRetries 3 allows attempts 1 through 3 and refuses attempt 4.
                return attempt <= maxAttempts;
            }
        } else {
            return true;
        }
    }

    // Returns the delay to wait now and grows the stored delay for the next call.
    public final synchronized Duration nextDelay(FetchError error) {
        if (!initialized) {
            initialize();
        }

        boolean isRetryable = Objects.equals(error, FetchError.REQUEST_TIMEOUT)
            || Objects.equals(error, FetchError.NO_CONNECTIVITY);

        if (isRetryable) {
            // The stored delay is left unchanged, so a run of timeouts does not grow the backoff.
            return initialDelay();
        } else {
            Duration prevDelay = this.currentDelay;

            LazyHandleProvider holder = this.paramsHolder;

            if (holder == null) {
                // Example: 10 s is returned while 11 s is stored, then 12.1 s is stored after
                // that, until MAX_DELAY caps the value at 30 minutes.
                Duration multiplied = prevDelay.multipliedBy(11).dividedBy(10);

                Duration maxDelay = MAX_DELAY;

                int compare = multiplied.compareTo(maxDelay);
                if (compare > 0) {
                    multiplied = maxDelay;
                }

                this.currentDelay = multiplied;
                return prevDelay;
            }

            IndoorConfig configObj = (IndoorConfig) holder.getHandle();

            if (configObj.enabled) {
                CacheConfig2 waypoint = ((IndoorConfig) holder.getHandle()).options;
                CacheConfig2 options = waypoint == null ? CacheConfig2.defaultInstance : waypoint;

                int retryMultiplier;

                // Jitter: scale the delay to between half and all of its value.
                if (options.enabled) {
                    double doubleValue = (double) prevDelay.toMillis();
                    // Math.random is in [0, 1), so a 10 s delay becomes 5000 to 9999 ms. Only the
                    // returned value is jittered, because the growth below starts from
                    // this.currentDelay.
                    double jitterRange = (Math.random() * 0.5) + 0.5;
                    long jitteredMillis = (long) (doubleValue * jitterRange);
                    Duration jitteredDuration = Duration.ofMillis(jitteredMillis);
                    prevDelay = jitteredDuration;
                }

                int defaultMultiplier = 100;
                retryMultiplier = options.pageSize;

                // The multiplier is a percentage with a floor of 100, so a smaller pageSize never
                // shrinks the delay; with pageSize 150, a 10 s delay stores 15 s.
                int effectiveMultiplier = Math.max(defaultMultiplier, retryMultiplier);

                Duration multipliedDelay = this.currentDelay.multipliedBy(effectiveMultiplier);
                Duration backoffDelay = multipliedDelay.dividedBy(100);

                int minDelay = 1;
                int maxDelayLimit = options.ttlSeconds;
                // The cap is at least one second; ttlSeconds 60 limits the stored delay to 60 s.
                int effectiveDelayLimit = Math.max(minDelay, maxDelayLimit);

                Duration delayDuration = Duration.ofSeconds(effectiveDelayLimit);

                int compare = backoffDelay.compareTo(delayDuration);
                if (compare > 0) {
                    backoffDelay = delayDuration;
                }

                this.currentDelay = backoffDelay;
                return prevDelay;
            } else {
                Duration multiplied = prevDelay.multipliedBy(11).dividedBy(10);

                Duration maxDelay = MAX_DELAY;

                int compare = multiplied.compareTo(maxDelay);
                if (compare > 0) {
                    multiplied = maxDelay;
                }

                this.currentDelay = multiplied;
                return prevDelay;
            }
        }
    }

    public final synchronized void initialize() {
        Duration initDelay = initialDelay();
        this.currentDelay = initDelay;
        this.initialized = true;
    }

    /**
     * Not synchronized itself; both of its callers in this class already hold the instance lock.
     */
    public final Duration initialDelay() {
        Duration defaultDelay = DEFAULT_DELAY;
        LazyHandleProvider holder = this.paramsHolder;

        if (holder == null) {
            return defaultDelay;
        }

        IndoorConfig configObj = (IndoorConfig) holder.getHandle();

        if (configObj.enabled) {
            CacheConfig2 waypoint = ((IndoorConfig) holder.getHandle()).options;
            CacheConfig2 options = waypoint == null ? CacheConfig2.defaultInstance : waypoint;

            // maxEntries is read as seconds and can only raise the starting delay: 30 gives 30 s,
            // while 5, 0 or a negative value keep DEFAULT_DELAY of 10 s.
            int maxDuration = options.maxEntries;
            Duration maxDurationDuration = Duration.ofSeconds(maxDuration);

            int compare = defaultDelay.compareTo(maxDurationDuration);

            return (compare < 0) ? maxDurationDuration : defaultDelay;
        } else {
            return defaultDelay;
        }
    }

    static {
        DEFAULT_DELAY = Duration.ofSeconds(10);
        MAX_DELAY = Duration.ofMinutes(30);
    }
}
