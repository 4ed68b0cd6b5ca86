/*
 * A future callback whose behaviour is fixed by the kind given at construction. Kind 0 publishes
 * any received ServiceBinding on the fetcher's event bus. Every other kind treats the result as a
 * list of RpcAttempt and records the length of each timed phase into distribution metrics from the
 * fetcher's registry. Failures are ignored for kind 0 and logged for every other kind.
 */
package app.di2;

import app.binding.ServiceBinding;

import app.clearcut.DistributionRecorder;

import app.future.GlyphRasterizer;

import app.metrics2.DirectionsMetrics;

import logging.NativeLoader;
import levels.LogLevel;
import app.maps.util.MapsUtils;

import app.rpc.RpcAttempt;

import java.time.Duration;
import java.util.List;
import java.util.Objects;

import app.events.ListenerRegistry;

import app.stats.StatsSink;

public final class MetricsConsumer implements GlyphRasterizer {

    /**
     * Kind 0 selects binding publishing; every other value selects attempt-timing recording and
     * error logging on failure.
     */
    public final int kind;

    public final DirectionsFetcher target;

    public MetricsConsumer(DirectionsFetcher fetcher, int kind) {
        this.kind = kind;
        // Both paths require a non-null fetcher and store it. Kind 1 breaks out of the switch and
        // assigns after it, and every other kind assigns inside the default branch, so the result
        // is the same.
        switch (kind) {
            default:
                Objects.requireNonNull(fetcher);
                this.target = fetcher;
                return;
            case 1:
                break;
        }
        Objects.requireNonNull(fetcher);
        this.target = fetcher;
    }

    private final void ignoreFailure(Throwable error) {}

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                ServiceBinding binding = (ServiceBinding) result;
                // A null binding is dropped without publishing anything.
                if (binding != null) {
                    ((ListenerRegistry) this.target.eventBus).publish(binding);
                    return;
                }
                return;
            case 1:
                break;
        }
        // each attempt records only the phases whose timestamps are set
        for (RpcAttempt attempt : (List<RpcAttempt>) result) {
            // Null entries in the list are skipped, and the loop goes on with the next attempt.
            if (attempt != null) {
                Duration duration1 = attempt.requirementsStart;
                Duration duration2 = attempt.requirementsEnd;
                // UNSET marks a timestamp that was never set. A phase is recorded only when
                // neither of its endpoints equals UNSET.
                Duration duration3 = RpcAttempt.UNSET;

                // For example, requirementsStart of 100 ms and requirementsEnd of 250 ms record
                // 150.
                if (!duration1.equals(duration3) && !duration2.equals(duration3)) {
                    ((DistributionRecorder) this.target.registry.metric(DirectionsMetrics.directionsRpcRequirementsFulfillmentTimeMillis)).record(duration2.minus(duration1).toMillis());

                }
                // The remaining phases are compared as whole milliseconds, so a timestamp that
                // truncates to the same millisecond as UNSET is treated as unset.
                long startMillis = attempt.locationStart.toMillis();
                long endMillis = attempt.locationEnd.toMillis();

                if (startMillis != duration3.toMillis() && endMillis != duration3.toMillis()) {
                    ((DistributionRecorder) this.target.registry.metric(DirectionsMetrics.directionsRpcLocationRequirementTimeMillis)).record(endMillis - startMillis);
                }

                startMillis = attempt.writeStart.toMillis();
                endMillis = attempt.writeEnd.toMillis();

                if (startMillis != duration3.toMillis() && endMillis != duration3.toMillis()) {
                    ((DistributionRecorder) this.target.registry.metric(DirectionsMetrics.directionsRpcWriteToWireTimeMillis)).record(endMillis - startMillis);
                }

                startMillis = attempt.readStart.toMillis();
                endMillis = attempt.readEnd.toMillis();

                if (startMillis != duration3.toMillis() && endMillis != duration3.toMillis()) {
                    ((DistributionRecorder) this.target.registry.metric(DirectionsMetrics.directionsRpcReadFromWireTimeMillis)).record(endMillis - startMillis);
                }

                // Server time is a single duration rather than a start and end pair, so only that
                // one value is checked against UNSET.
                long serverMillis = attempt.serverTime.toMillis();
                if (serverMillis != duration3.toMillis()) {
                    StatsSink statsSink = this.target.registry;
                    ((DistributionRecorder) statsSink.metric(DirectionsMetrics.directionsRpcServerFulfillmentTimeMillis)).record(serverMillis);
                    // Transmission is the gap between the end of the write and the start of the
                    // read, minus the server time. For example, writeEnd 200, readStart 500 and
                    // serverTime 120 record 180.
                    if (attempt.writeEnd.toMillis() != duration3.toMillis() && attempt.readStart.toMillis() != duration3.toMillis()) {
                        ((DistributionRecorder) statsSink.metric(DirectionsMetrics.directionsRpcTransmissionTimeMillis)).record(attempt.readStart.toMillis() - attempt.writeEnd.toMillis() - serverMillis);
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        // For kind 0 the failure is swallowed. Every other kind logs the fixed message together
        // with the error.
        if (this.kind == 0) {
            return;
        }
        NativeLoader log = DirectionsFetcher.logger;
        MapsUtils.logError(LogLevel.DEFAULT, "Expected attempts to exist", '\f', error, log);
    }
}
