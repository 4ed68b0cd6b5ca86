package svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;

import app.gps.SvgResourceLoader;
import app.svg.SvgParseException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SVG rules the maneuver and lane icons rest on: document size, path geometry, bad input. */
@RunWith(RobolectricTestRunner.class)
public class SvgPictureHandlerTest {

    private static Picture parse(String svg) {
        SvgResourceLoader parser = new SvgResourceLoader(3);
        parser.started = true;
        parser.source = new ByteArrayInputStream(svg.getBytes(StandardCharsets.UTF_8));
        return (Picture) parser.parseSvg().result;
    }

    private static RectF bounds(String pathData) {
        RectF bounds = new RectF();
        SvgPictureHandler.parsePath(pathData).computeBounds(bounds, true);
        return bounds;
    }

    @Test
    public void documentSizeComesFromWidthHeightOrViewBox() {
        Picture sized = parse("<svg xmlns='http://www.w3.org/2000/svg' width='48' height='30' viewBox='0 0 24 15'>"
                + "<rect width='24' height='15'/></svg>");
        assertEquals(48, sized.getWidth());
        assertEquals(30, sized.getHeight());
        Picture viewBoxOnly = parse("<svg xmlns='http://www.w3.org/2000/svg' viewBox='0 0 20 10'><g/></svg>");
        assertEquals(20, viewBoxOnly.getWidth());
        assertEquals(10, viewBoxOnly.getHeight());
        // Absolute units convert at the parser's 72 dpi: one inch is 72 px, 36 pt is 36 px.
        Picture inches = parse("<svg xmlns='http://www.w3.org/2000/svg' width='1in' height='36pt'/>");
        assertEquals(72, inches.getWidth());
        assertEquals(36, inches.getHeight());
    }

    @Test
    public void pathCommandsAndBadDocuments() {
        // Relative moves and lines, horizontal/vertical lines, implicit lineto after a move.
        assertEquals(new RectF(2, 3, 12, 8), bounds("m2 3h10v5z"));
        assertEquals(new RectF(1, 1, 5, 4), bounds("M1 1 5 1 5 4"));
        // Two half-circle arcs of radius 8 around (12, 12) bound a 16 x 16 box.
        RectF circle = bounds("M4 12a8 8 0 1 0 16 0a8 8 0 1 0 -16 0z");
        assertEquals(4F, circle.left, 0.01F);
        assertEquals(20F, circle.right, 0.01F);
        assertEquals(4F, circle.top, 0.01F);
        assertEquals(20F, circle.bottom, 0.01F);
        // A D shape, a square closed by a half circle on its right, fills its square too: the arc stays in its outline.
        Path square = new Path();
        square.addRect(3, 9, 4, 11, Path.Direction.CW);
        square.op(SvgPictureHandler.parsePath("M2 2H10A8 8 0 0 1 10 18H2Z"), Path.Op.INTERSECT);
        assertFalse(square.isEmpty());

        assertThrows(SvgParseException.class, () -> parse("<svg width='4' height='4'><rect></svg>"));
        assertThrows(IllegalStateException.class, () -> new SvgResourceLoader(3).parseSvg());
    }
}
