/*
 * Produces a per-frame layer message for a registered tile and animates widthA along an overshoot
 * curve. The first createProjection call records the start time, and later calls measure the
 * elapsed time against it. While progress is at most 1, the message carries the interpolated
 * width. Once progress passes 1, the message carries width 1.0, is pushed to the tile, and the
 * tile is unregistered. startTimeMillis is never reset, so later calls keep measuring from the
 * first start.
 */
package widget;

import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;

import map.render.ProjectionFactory;
import map.render.LayerMessage;
import map.render.SpecialPointMessage;

import app.render.RegisteredTile;

import com.google.android.libraries.navigation.internal.proto.v_2;

public final class OvershootAnimation implements ProjectionFactory {
    /**
     * -1 means not started; the first createProjection call replaces it with the current animation
     * time.
     */
    public long startTimeMillis;
    public final OvershootInterpolator interpolator;

    public OvershootAnimation() {
        this.startTimeMillis = -1L;
        this.interpolator = new OvershootInterpolator();
    }

    @Override
    public final LayerMessage createProjection(RegisteredTile tile) {
        if (this.startTimeMillis == -1L) {
            this.startTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        }

        long elapsed = AnimationUtils.currentAnimationTimeMillis() - this.startTimeMillis;
        v_2 builder = (SpecialPointMessage) LayerMessage.DEFAULT_INSTANCE.u();
        // The animation lasts 300 ms; after that the final state is pushed to the tile once.
        float progress = (float) elapsed / 300.0F;

        // Example: 450 ms elapsed gives progress 1.5, so the fixed width 1.0 is used rather than
        // the interpolator's value.
        if (progress > 1.0F) {
            v_2 widthBuilder = builder;
            if (!widthBuilder.b.o()) widthBuilder.r();
            LayerMessage msg = (LayerMessage) widthBuilder.b;
            msg.flags |= 2;
            msg.widthA = 1.0F;

            v_2 complete = builder;
            LayerMessage finalState = (LayerMessage) complete.u();
            tile.updateState(finalState);
            tile.unregister();
        } else {
            // Example: at progress 0.5 the width is the OvershootInterpolator's value at 0.5; near
            // the end the curve rises above 1.0 before settling at 1.0 at progress 1.
            float widthValue = this.interpolator.getInterpolation(progress) + 0.0F;
            v_2 widthBuilder = builder;
            if (!widthBuilder.b.o()) widthBuilder.r();
            LayerMessage msg = (LayerMessage) widthBuilder.b;
            msg.flags |= 2;
            msg.widthA = widthValue;
        }

        // The builder is built again after the branch, so the finishing frame also returns width
        // 1.0 to the caller.
        v_2 complete = builder;
        return (LayerMessage) complete.u();
    }
}
