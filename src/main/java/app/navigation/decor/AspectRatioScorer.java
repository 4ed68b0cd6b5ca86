/*
 * Scores a Rect by how closely its width-to-height ratio matches a target ratio: 1.0 for an exact
 * match, smaller the further apart they are.
 */
package app.navigation.decor;

import android.graphics.Rect;

import app.core3.TraceFunction;

public final class AspectRatioScorer implements TraceFunction {
    public final double ratio;

    public AspectRatioScorer(double imageSize) {
        this.ratio = imageSize;
    }

    @Override
    public final Object apply(Object obj) {
        Rect rect = (Rect)obj;
        double actualRatio = (double)rect.width() / (double)rect.height();
        // The smaller ratio is divided by the larger, keeping the score in [0, 1]. For example, a
        // target of 2.0 and a 400x100 rect give 2.0 / 4.0 = 0.5.
        if (this.ratio < actualRatio) {
            return this.ratio / actualRatio;
        }
        return actualRatio / this.ratio;
    }
}
