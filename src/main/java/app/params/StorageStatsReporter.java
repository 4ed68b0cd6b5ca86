/*
 * Records metrics for one cache load; loadFrom posts it on the cache's executor. It always sets a
 * request gauge from the load payload's count. When the flag read from cache.clock is enabled, it
 * also sets the storage gauge and records the available and total MiB of the files directory's
 * filesystem, adding a type-6 pair when the count is 6. When a saved set was loaded, it records
 * that set's age in minutes.
 */
package app.params;

import android.content.Context;
import android.os.StatFs;

import ai.ClientConfig;

import flags.FlagException;
import flags.FlagSource;

import java.io.File;
import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

import app.clearcut.DistributionRecorder;
import app.clearcut.IntGauge;

import app.stats.StatsSink;

import app.identity.scope.DistributionMetric;
import app.identity.scope.MetricRoot;
import app.identity.scope.MetricRoots;
import app.identity.scope.MetricValue;

import units.Constants;

import app.wire.Payload;

import wp.MetricKeys;

public final class StorageStatsReporter implements Runnable {
    public final ClientParametersCache owner;
    public final Payload request;
    public final xo.SavedParams cachedParams;

    public StorageStatsReporter(ClientParametersCache owner, Payload request, xo.SavedParams cachedParams) {
        this.owner = owner;
        this.request = request;
        this.cachedParams = cachedParams;
    }

    @Override
    public final void run() {
        ClientParametersCache cache = owner;
        ClientConfig clientFactory = cache.clientFactory;

        Context context = cache.application;
        // loadFrom schedules this task only when clientFactory is non-null.
        clientFactory.getClass();

        ((IntGauge) ((StatsSink) clientFactory.get()).metric(MetricKeys.requestGauge)).record(request.count);

        // A FlagException skips only the storage metrics; the age metric below is still recorded.
        try {
            FlagSource flags = (FlagSource) cache.clock.value;
            if (flags.isEnabled()) {
                IntGauge storageGauge = ((IntGauge) ((StatsSink) clientFactory.get()).metric(MetricKeys.storageGauge));

                storageGauge.record(request.count);

                File filesDir = context.getFilesDir();
                long availableBytes = 0;
                // A missing files directory, or StatFs rejecting the path, leaves the value 0.
                if (filesDir != null) {
                    try {
                        availableBytes = new StatFs(filesDir.getPath()).getAvailableBytes();
                    } catch (IllegalArgumentException unused) {
                    }
                }

                float unit = Constants.UNIT;
                // bytes to MiB, rounded up
                availableBytes = (long) Math.ceil(availableBytes / 1.048576E06);

                File totalFilesDir = context.getFilesDir();
                long totalBytes = 0;
                if (totalFilesDir != null) {
                    try {
                        totalBytes = new StatFs(totalFilesDir.getPath()).getTotalBytes();
                    } catch (IllegalArgumentException unused) {
                    }
                }
                // Same rounding as for available space: 5,000,000 bytes / 1,048,576 = 4.77,
                // rounded up to 5 MiB.
                totalBytes = (long) Math.ceil(totalBytes / 1.048576E06);
                ((DistributionRecorder) ((StatsSink) clientFactory.get()).metric(MetricKeys.availableMbDistribution)).record(availableBytes);
                ((DistributionRecorder) ((StatsSink) clientFactory.get()).metric(MetricKeys.totalMbDistribution)).record(totalBytes);
                // Only a payload count of exactly 6 adds the second, type-6 distributions.
                if (request.count == 6) {
                    ((DistributionRecorder) ((StatsSink) clientFactory.get()).metric(MetricKeys.availableMbType6)).record(availableBytes);
                    ((DistributionRecorder) ((StatsSink) clientFactory.get()).metric(MetricKeys.totalMbType6)).record(totalBytes);
                }
            }
        } catch (FlagException ignored) {
        }

        xo.SavedParams localClientParams = cachedParams;
        if (localClientParams != null) {
            // Age runs from the saved timestamp to cache.preferences.start(). For 150,000 ms the
            // conversion below truncates to 2 minutes.
            long durationMillis = Duration.between(Instant.ofEpochMilli(localClientParams.timestamp), cache.preferences.start()).toMillis();
            long ageMinutes = TimeUnit.MINUTES.convert(
                     Duration.ofMillis(
                     durationMillis));
            DistributionMetric distributionMetric =
                    ((DistributionRecorder) ((StatsSink) clientFactory.get()).metric(MetricKeys.durationDistribution)).counter;

            // With no counter on the recorder the age is dropped; otherwise it is passed through
            // the metric's transform and counted once.
            if (distributionMetric != null) {
                MetricRoot metricRoot = MetricRoots.valueMetric;
                distributionMetric.record(
                                 distributionMetric.transform.apply(ageMinutes),
                        1L,
                                MetricValue.of(metricRoot));
            }
        }
    }
}
