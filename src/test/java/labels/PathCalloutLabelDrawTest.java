/*
 * Builds a three-point path label around the live map camera's centre, with glyphs measured by a
 * fresh text metrics object, and draws it as the callback of a frame of the activity's renderer,
 * using that renderer's label batcher. Success means both a true return from drawLabel and a
 * layout computed on the label.
 */
package labels;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.camera.MapCamera;
import app.proto11.NavConfig;
import app.proto11.NavUpdate;
import app.proto11.PathShape;
import app.velsaria.RenderTarget;

import beyondHal2000.hanyan.MainActivity;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.q;
import com.google.android.libraries.geo.mapcore.renderer.SortedRenderBin;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.geo.mapcore.renderer.ew_2;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;

import java.util.ArrayList;
import java.util.Collections;

import labelcontext.ViewContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import typography.TextMetrics;

import y9.k2_2;

/**
 * A route callout laid along a path (PathCalloutLabel) draws its glyphs into the label batcher of
 * the renderer the start makes, in a frame of that renderer, over the start's map camera.
 */
@RunWith(RobolectricTestRunner.class)
public class PathCalloutLabelDrawTest {
    @Test
    public void glyphsAreDrawnAlongThePathInAFrameOfTheMapRenderer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        dk_2 renderer = activity.mapRenderer;
        MapCamera camera = activity.mapCamera.engine;
        n0_2 center = camera.getCenter();

        // A straight west-to-east path through the camera's centre: three points, x, y, z each.
        int span = Math.max(4, (int) (400 * camera.getUnitsPerPixelAt(center, true)));
        PathShape shape = new PathShape();
        // Points are flattened as x, y, z triples: 9 ints for 3 points, all at z 0 and on the
        // centre's y, so the path runs straight along x.
        shape.points = new c0_2(new int[] {center.a - span, center.b, 0, center.a, center.b, 0, center.a + span, center.b, 0}, 9, false);
        shape.spacing = 0.25F;

        NavConfig element = new NavConfig();
        NavUpdate definition = new NavUpdate();
        p1_2 origin = new p1_2();
        origin.add(element);
        definition.origin = origin;

        String text = "ETA 12";
        TextMetrics metrics = new TextMetrics(1.0F);
        am_2 style = new am_2(new q(0xFF000000, 0xFFFFFFFF, 16, 2.0F));
        ew_2 glyphs = metrics.createLabel(text, style, 16.0F);
        // The same text, style and 16-unit size as the glyphs, so the offsets describe the glyphs
        // that will be drawn.
        float[] offsets = metrics.computeOffsets(text, style, 16.0F);
        ArrayList elements = new ArrayList();
        elements.add(new ey_2(glyphs));
        PathCalloutLabel label = new PathCalloutLabel(definition, new ViewContext(1.0F, 0.0F), shape, elements, offsets, 0,
                Collections.emptyList(), Collections.emptyList(), true);

        // A one-element array carries the callback's result out of the lambda, which can only
        // capture effectively final locals.
        boolean[] drawn = new boolean[1];
        renderer.onFrame(k2_2.R(new SortedRenderBin(null), new SortedRenderBin(null), new SortedRenderBin(null)), null,
                () -> drawn[0] = label.drawLabel(new RenderTarget(), camera, renderer.labels));

        assertTrue(drawn[0]);
        // Drawn, not passed over: its glyphs were laid out along the path.
        assertNotNull(label.layout);
    }
}
