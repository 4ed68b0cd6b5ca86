/*
 * Animatable that runs its owner's transform update on each frame and can draw the same content
 * twice, each time under a different render mode.
 */
package app.render;

import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.geo.mapcore.renderer.Entity;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer;

import app.animation.Animatable;
import app.geo.steps.NavigationSignalHub;
import app.util3.SharedHelpers;
import config.collection.AppCallbacks;

/**
 * Renderable that can draw itself in two passes.
 */
public final class DoublePassRenderable extends Animatable {
    public final RenderableBase renderBase;

    public DoublePassRenderable(RenderableBase renderBase, ae_2 layerType) {
        super(layerType);
        this.renderBase = renderBase;
    }

    // Applies the owner's pending transform on each frame
    @Override
    public final void onFrame(long frameTimeMs) {
        renderBase.applyTransform();
    }

    /**
     * While false, draw makes one ordinary super.draw call and leaves renderMode untouched.
     */
    public boolean doublePass = false;
    @Override
    public final void draw(Entity light, Entity scene, GlyphRasterizer options) {
        if (!doublePass) {
            super.draw(light, scene, options);
            return;
        }

        // Apply the first pass
        renderMode = SharedHelpers.quaternary;
        super.draw(light, scene, options);

        // Apply the second pass
        this.dirty = true;
        this.renderMode = NavigationSignalHub.turnStepsProvider;
        super.draw(light, scene, options);

        this.renderMode = AppCallbacks.deferred;
    }
}
