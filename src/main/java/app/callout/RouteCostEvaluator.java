/*
 * Combines a ProximityScorer, the given NoopRouteScorer, weighted and negative entries and a
 * SegmentScorer into one penalty, built once in the constructor. Each handle call turns the camera
 * zoom into a bounded radius, writes it through the label style into a new point, and passes the
 * point and penalty to CommonUtils.selectBestCandidate. dispatch forwards to handle.
 */
package app.callout;

import app.camera5.CameraPosition;
import app.core4.ServiceHolder;
import app.identity.scope.ObjectHolder;
import app.map7.MapCallbacks;
import app.map7.UriFileUtils;
import app.scoring.ProximityScorer;
import app.scoring.ScorerList;
import app.scoring.SegmentScorer;
import app.values2.LongId;
import app.wire.Payload;
import collect.ActivityDefaults;
import nav.events.EventContext;
import nav.events.EventHandler;
import common.CommonUtils;

public final class RouteCostEvaluator implements EventHandler {
    public final LabelState labelProvider;
    public final double scale;
    public final Payload penalty;

    public RouteCostEvaluator(
            ActivityDefaults defaults, LabelState labelProvider, double d, NoopRouteScorer noopRouteScorer) {
        this.labelProvider = labelProvider;
        this.scale = d;
        SegmentScorer segmentScorer = new SegmentScorer(labelProvider.style, defaults, 10.0f, 0.3f);
        ScorerList scorers = new ScorerList();
        scorers.add(new ProximityScorer());
        scorers.add(noopRouteScorer);
        scorers.addWeighted(0, new ObjectHolder(27), 0.05f);
        scorers.addNegative(10, new MapCallbacks());
        scorers.addNegative(5, new UriFileUtils());
        // A visible label provider adds the segment scorer plainly; otherwise it goes through
        // addWeighted with 85 and 0.99.
        if (labelProvider.visible) {
            scorers.add(segmentScorer);
        } else {
            scorers.addWeighted(85, segmentScorer, 0.99f);
        }
        this.penalty = scorers.build();
    }

    @Override
    public final boolean handle(LongId longId, EventContext eventContext, ServiceHolder handlerContext) {
        CameraPosition position = eventContext.sensor.toCameraState();
        com.google.android.libraries.navigation.internal.pk.n0_2 point =
                new com.google.android.libraries.navigation.internal.pk.n0_2(0, 0);
        // Zoom is rounded to a quarter first: zoom 15.1 gives round(60.4) / 4 = 15.0, so exp(3) ≈
        // 20.09 times scale. Zoom 14 gives exp(4) ≈ 54.6, which is cut to 35 when scale is 1.
        double max = Math.exp(18.0f - (Math.round(position.zoom * 4.0f) / 4.0f)) * this.scale;
        // Clamp the search radius to [0, 35].
        if (max < 0.0d) {
            max = 0.0d;
        } else if (max > 35.0d) {
            max = 35.0d;
        }
        this.labelProvider.style.u((float) (max / this.labelProvider.style.r()), point);
        return CommonUtils.selectBestCandidate(longId, eventContext, this.penalty, point, null, handlerContext);
    }

    @Override
    public final boolean dispatch(LongId longId, EventContext eventContext, ServiceHolder handlerContext) {
        return handle(longId, eventContext, handlerContext);
    }
}
