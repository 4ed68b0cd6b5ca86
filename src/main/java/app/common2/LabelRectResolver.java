package app.common2;

import app.messages4.Anchor;
import app.values2.FloatRect;
import app.values2.LongId;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import nav.events.EventContext;

import sinks.Sink;

/**
 * Resolves a label's screen rectangle for the scorers (CoverageScorer, SegmentScorer): the
 * rect-resolving member of CommonUtils, moved here as the same lines by the kind-switched rule.
 */
public final class LabelRectResolver {
    public static boolean resolveAndNotify(EventContext eventContext, LongId longId, n0_2 point, Anchor anchor, Sink sink) {
        // The sink is called only when a rectangle resolves, and the return value reports whether
        // it did.
        FloatRect floatRect = eventContext.settings.offsetBounds(eventContext.sensor, longId, point, anchor);
        if (floatRect == null) {
            return false;
        }
        sink.accept(floatRect.left, floatRect.top, floatRect.right, floatRect.bottom);
        return true;
    }
}
