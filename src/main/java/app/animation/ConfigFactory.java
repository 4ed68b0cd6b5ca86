package app.animation;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * The world triangle TriangleHitTester.isInTriangle(FloatCache) tests a point against: three
 * shared corner points. The tree sets them nowhere and gives no values (isInTriangle has no caller),
 * so they start at the world origin and are set by whoever tests against a triangle.
 */
public final class ConfigFactory {
    public static final n0_2 corner0 = new n0_2(0, 0);
    public static final n0_2 corner1 = new n0_2(0, 0);
    public static final n0_2 corner2 = new n0_2(0, 0);

    private ConfigFactory() {
    }
}
