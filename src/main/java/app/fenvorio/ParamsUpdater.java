/*
 * Builds one Location2 record that describes a client-parameters refresh and logs it.
 * sendParamsUpdate maps the boxed refresh source, with refreshReason used for one source, and the
 * metric kind to 0-based codes. It copies the reason details and three durations in milliseconds,
 * and marks each field's presence with its own bit in latitude. It then builds the record and
 * sends it, with forceUpdate, to the ClearcutEventLogger from store under
 * CLIENT_PARAMETERS_UPDATE.
 */
package app.fenvorio;

import java.time.Duration;

import app.metrics.CanonicalCode;
import metrics.MetricEvents;
import stats.ClearcutEventLogger;
import actions.FloatCache;

import config.ClientConfig;

import solver.core.BitMask;

import app.proto10.LocationBuilder;
import app.proto10.Location2;

import app.update.UpdateContext;

public final class ParamsUpdater {

    public final ClientConfig store;

    public ParamsUpdater(ClientConfig store) {
        this.store = store;
    }

    public final void sendParamsUpdate(
        int refreshSourceBox,
        UpdateContext refreshReason,
        int refreshReasonDetailsBox,
        boolean forceUpdate,
        CanonicalCode metricKind,
        Duration startTime,
        Duration endTime
    ) {
        // This zero duration is what lands in endTime below; the endTime argument is written to
        // altitude instead.
        Duration bearingBox = Duration.ZERO;

        // Each field write below repeats the builder.b.o() and r() step and then re-reads
        // builder.b rather than reusing an earlier reference.
        LocationBuilder builder = (LocationBuilder) Location2.DEFAULT_INSTANCE.u();

        if (!builder.b.o()) {
            builder.r();
        }

        Location2 instance = (Location2) builder.b;
        // bearing is set to 1 and bit 2 of latitude records it; bits 1, 4, 32, 8, 16 and 64 follow
        // for the other fields, so a complete record carries all seven bits.
        instance.bearing = 1;

        instance.latitude |= 2;

        int refreshSourceValue;
        // Indexes 0 to 7 and 9 to 11 map to the index plus one. Index 8 uses refreshReason
        // instead: ordinals 1, 2 and 3 give 13, 14 and 15, and any other ordinal or a null reason
        // gives 9. Any other index throws. Example: index 3 gives 4, which is stored below as
        // longitude 3.
        switch (BitMask.toIndex(refreshSourceBox)) {
            case 0:
                refreshSourceValue = 1;
                break;
            case 1:
                refreshSourceValue = 2;
                break;
            case 2:
                refreshSourceValue = 3;
                break;
            case 3:
                refreshSourceValue = 4;
                break;
            case 4:
                refreshSourceValue = 5;
                break;
            case 5:
                refreshSourceValue = 6;
                break;
            case 6:
                refreshSourceValue = 7;
                break;
            case 7:
                refreshSourceValue = 8;
                break;
            case 8:
                if (refreshReason != null) {
                    switch (refreshReason.ordinal()) {
                        case 1:
                            refreshSourceValue = 13;
                            break;
                        case 2:
                            refreshSourceValue = 14;
                            break;
                        case 3:
                            refreshSourceValue = 15;
                            break;
                        default:
                            refreshSourceValue = 9;
                            break;
                    }
                } else {
                    refreshSourceValue = 9;
                }
                break;
            case 9:
                refreshSourceValue = 10;
                break;
            case 10:
                refreshSourceValue = 11;
                break;
            case 11:
                refreshSourceValue = 12;
                break;
            default:
                throw new RuntimeException(null, null);
        }

        // The stored code is one less than the mapped value, so index 0 is written as 0, and index
        // 8 with reason ordinal 3 is written as 14.
        if (!builder.b.o()) {
            builder.r();
        }
        ((Location2) builder.b).longitude = refreshSourceValue - 1;
        ((Location2) builder.b).latitude |= 1;

        if (!builder.b.o()) {
            builder.r();
        }

        Location2 metrics = (Location2) builder.b;
        metrics.latitude |= 4;
        metrics.reasonDetails = refreshReasonDetailsBox;

        // refreshSourceValue is reused for the metric code: null gives 1, ordinals 1 and 2 give 5
        // and 6, ordinals 4 through 24 give the ordinal plus 3, and ordinals 0 and 3 and anything
        // above 24 give 28. Example: ordinal 10 gives 13, stored as speed 12.
        if (metricKind != null) {
            switch (metricKind.ordinal()) {
                case 1:
                    refreshSourceValue = 5;
                    break;
                case 2:
                    refreshSourceValue = 6;
                    break;
                case 4:
                    refreshSourceValue = 7;
                    break;
                case 5:
                    refreshSourceValue = 8;
                    break;
                case 6:
                    refreshSourceValue = 9;
                    break;
                case 7:
                    refreshSourceValue = 10;
                    break;
                case 8:
                    refreshSourceValue = 11;
                    break;
                case 9:
                    refreshSourceValue = 12;
                    break;
                case 10:
                    refreshSourceValue = 13;
                    break;
                case 11:
                    refreshSourceValue = 14;
                    break;
                case 12:
                    refreshSourceValue = 15;
                    break;
                case 13:
                    refreshSourceValue = 16;
                    break;
                case 14:
                    refreshSourceValue = 17;
                    break;
                case 15:
                    refreshSourceValue = 18;
                    break;
                case 16:
                    refreshSourceValue = 19;
                    break;
                case 17:
                    refreshSourceValue = 20;
                    break;
                case 18:
                    refreshSourceValue = 21;
                    break;
                case 19:
                    refreshSourceValue = 22;
                    break;
                case 20:
                    refreshSourceValue = 23;
                    break;
                case 21:
                    refreshSourceValue = 24;
                    break;
                case 22:
                    refreshSourceValue = 25;
                    break;
                case 23:
                    refreshSourceValue = 26;
                    break;
                case 24:
                    refreshSourceValue = 27;
                    break;
                default:
                    refreshSourceValue = 28;
                    break;
            }
        } else {
            refreshSourceValue = 1;
        }

        if (!builder.b.o()) {
            builder.r();
        }
        Location2 duration = (Location2) builder.b;
        duration.speed = refreshSourceValue - 1;

        duration.latitude |= 32;

        // Duration.toMillis throws ArithmeticException when the milliseconds overflow a long, so
        // an extreme duration stops the call before anything is logged.
        long startMillis = startTime.toMillis();
        if (!builder.b.o()) {
            builder.r();
        }
        Location2 timing = (Location2) builder.b;
        timing.latitude |= 8;
        timing.startTime = startMillis;

        long bearingMillis = bearingBox.toMillis();
        if (!builder.b.o()) {
            builder.r();
        }
        Location2 extra = (Location2) builder.b;
        extra.latitude |= 16;
        extra.endTime = bearingMillis;

        long endMillis = endTime.toMillis();
        if (!builder.b.o()) {
            builder.r();
        }
        Location2 location = (Location2) builder.b;
        location.latitude |= 64;
        location.altitude = endMillis;

        Location2 built = (Location2) builder.u();

        // The logger is fetched from store on each call; the built record and forceUpdate travel
        // together in a FloatCache tagged 12.
        ClearcutEventLogger controller = (ClearcutEventLogger) store.get();
        FloatCache cache = new FloatCache(12, built, forceUpdate);
        controller.record(MetricEvents.CLIENT_PARAMETERS_UPDATE, cache);
    }
}
