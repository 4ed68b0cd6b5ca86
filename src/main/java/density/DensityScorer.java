package density;

import app.messages4.Anchor;
import app.scoring.Scorer;
import app.values2.FloatRect;
import app.values2.LongId;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;
import java.util.List;
import nav.events.EventContext;

/**
 * Scores a label candidate by how crowded the screen is around it: 1 with no region published this
 * frame (the frame queue's regions) within the radius, in pixels, of the candidate's screen point,
 * 1/(1 + n) with n such regions; a candidate off the screen or with no frame queue scores 0.5.
 */
public final class DensityScorer implements Scorer {
    public final float radius;

    public DensityScorer(int radius) {
        this.radius = radius;
    }

    @Override
    public float compute2(LongId longId, EventContext context, n0_2 point, Anchor anchor) {
        r_2 screen = context.sensor == null || point == null ? null : context.sensor.toScreenPoint(point);
        if (screen == null || context.queue == null || context.queue.regions == null) {
            return 0.5f;
        }
        int near = 0;
        for (List<FloatRect> rects : context.queue.regions.values()) {
            for (FloatRect rect : rects) {
                float dx = Math.max(0.0f, Math.max(rect.left - screen.a, screen.a - rect.right));
                float dy = Math.max(0.0f, Math.max(rect.top - screen.b, screen.b - rect.bottom));
                if (dx * dx + dy * dy <= radius * radius) {
                    near++;
                }
            }
        }
        return 1.0f / (1 + near);
    }
}
