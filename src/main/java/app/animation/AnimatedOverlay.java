/*
 * Subclasses TriangleHitTester, passing a point, size and map camera straight through and adding
 * no behaviour.
 */
package app.animation;

import app.camera.MapCamera;

import com.google.android.libraries.navigation.internal.pk.n0_2;

public final class AnimatedOverlay extends TriangleHitTester {
    public AnimatedOverlay(n0_2 point, float size, MapCamera mapCamera) {
        super(point, size, mapCamera);
    }
}
