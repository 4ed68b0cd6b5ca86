/*
 * Scores how much a target rectangle is covered. compute2 has CommonUtils.resolveAndNotify fill
 * tmpBounds, then compares tmpBounds with the tracker's cached bounds and with each rectangle in
 * the tracker's snapshot. score only forwards to compute2. Both FloatRect fields are scratch space
 * that each call overwrites, so calls on one instance must not overlap.
 */
package app.scoring;

import android.graphics.Rect;

import app.camera.RenderState;
import app.common2.CommonUtils;
import app.geometry.FloatRect;
import app.messages4.Anchor;
import app.overlap.RectOverlap;
import app.values2.LongId;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.List;

import nav.events.EventContext;

public final class CoverageScorer implements Scorer {
    public final FloatRect bounds;
    public final FloatRect tmpBounds;

    public CoverageScorer(FloatRect floatRect, FloatRect floatRect2) {
        this.bounds = floatRect;
        this.tmpBounds = floatRect2;
    }

    @Override // app.scoring.Scorer
    public float score(LongId id, EventContext context, n0_2 point, Anchor anchor) {
        return compute2(id, context, point, anchor);
    }

    @Override // app.scoring.Scorer
    public float compute2(LongId longId, EventContext eventContext, n0_2 mercatorPoint, Anchor anchor) {
        Rect rect;
        // A missing tracker or a failed resolve gives the neutral score 0.5 instead of a coverage
        // value.
        if (eventContext.tracker == null || !CommonUtils.resolveAndNotify(eventContext, longId, mercatorPoint, anchor, this.tmpBounds)) {
            return 0.5f;
        }
        FloatRect floatRect = this.bounds;
        RenderState renderState = eventContext.tracker;
        synchronized (renderState) {
            // cachedBounds is filled from bounds, under the tracker's lock, whenever it is still
            // null, and is reused after that.
            if (renderState.cachedBounds == null) {
                renderState.cachedBounds = renderState.bounds;
            }
            rect = renderState.cachedBounds;
        }
        floatRect.set(rect.left, rect.top, rect.right, rect.bottom);
        // The score starts from the part not matched by the cached bounds and adds each snapshot
        // ratio. For example, 1 - 0.8 = 0.2, plus snapshot ratios 0.3 and 0.6, gives 1.1, which is
        // capped to 1.0.
        float intersectionRatio = 1.0f - RectOverlap.getIntersectionRatio(floatRect, this.tmpBounds);
        List<FloatRect> snapshot = renderState.getSnapshot();
        int size = snapshot.size();
        for (int i2 = 0; i2 < size; i2++) {
            intersectionRatio += RectOverlap.getIntersectionRatio(snapshot.get(i2), this.tmpBounds);
        }
        return Math.min(intersectionRatio, 1.0f);
    }

    public CoverageScorer() {
        this.bounds = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
        this.tmpBounds = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
