/*
 * Serves as the key for a tracked impression. equals and hashCode use five params fields plus the
 * parent state's cookie and sequence, and ignore window, delay and the Mode's own sequence.
 * toProto builds a ModeMessage whose threshold comes from the params, window minus delay, and the
 * sequence.
 */
package app.core;

import java.time.Duration;
import java.util.Objects;

import app.config7.LandmarkBuilder;
import app.config7.ModeMessage;
import app.core3.Preconditions;
import app.events.ImpressionState;
import repository.RouteRepository;
import app.proto7.ThresholdMessage;
import app.thresholds.ThresholdFactory;

public final class Mode {
    public final RouteRepository params;
    public final Duration window;
    public final Duration delay;
    public final int sequence;
    public final ImpressionState viewInfo;

    public Mode(RouteRepository params, Duration window, Duration delay, int sequence, ImpressionState viewInfo) {
        this.params = params;
        this.window = window;
        this.delay = delay;
        this.sequence = sequence;
        this.viewInfo = viewInfo;
        // The check runs after the fields are assigned. A zero sequence fails it, which keeps the
        // root's sequence 0 out of any Mode.
        Preconditions.checkArgument(sequence != 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Mode) {
            Mode mode = (Mode) other;
            RouteRepository otherParams = mode.params;
            String otherLabel = otherParams.title;
            RouteRepository ownParams = this.params;
            // Objects.equals treats two null fields as equal, so params that both lack a title,
            // subtitle, extras, elementId or request still match.
            if (Objects.equals(ownParams.title, otherLabel) && Objects.equals(ownParams.subtitle, otherParams.subtitle)
                    && Objects.equals(ownParams.extras, otherParams.extras)
                    && Objects.equals(ownParams.elementId, otherParams.elementId)
                    && Objects.equals(ownParams.request, otherParams.request)) {
                ImpressionState otherInfo = mode.viewInfo;
                ImpressionState ownInfo = this.viewInfo;
                // Only the parent's cookie and sequence count, not its payload.
                if (Objects.equals(ownInfo.cookie, otherInfo.cookie)
                        && Objects.equals(ownInfo.sequence, otherInfo.sequence)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal Modes always hash alike. The
        // parent's cookie and sequence are folded into one nested hash.
        Object[] objArr = new Object[6];
        RouteRepository routeParams = this.params;
        objArr[0] = routeParams.title;
        objArr[1] = routeParams.subtitle;
        objArr[2] = routeParams.elementId;
        objArr[3] = routeParams.extras;
        objArr[4] = routeParams.request;
        ImpressionState info = this.viewInfo;
        objArr[5] = Objects.hash(info.cookie, info.sequence);
        return Objects.hash(objArr);
    }

    public final LandmarkBuilder toProto() {
        // For example, a window of 5000 ms with a delay of 2000 ms gives 3000 ms. A delay longer
        // than the window gives a negative Duration.
        Duration subtract = this.window.minus(this.delay);
        int seq = this.sequence;
        ThresholdMessage threshold = (ThresholdMessage) ThresholdFactory.create(this.params, subtract, seq).build();
        LandmarkBuilder builder = (LandmarkBuilder) ModeMessage.DEFAULT_INSTANCE.u();
        // The builder's instance must be mutable before its fields are written, so it is copied
        // first when it is not.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ModeMessage message = (ModeMessage) builder.instance;
        message.params = threshold;
        // The OR sets the lowest bit and keeps any bits that are already set.
        message.bitField |= 1;
        return builder;
    }
}
