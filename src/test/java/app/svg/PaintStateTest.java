/*
 * Checks that a PaintState built from SAX attributes takes its x and y from them, with "34px" read
 * as 34, so a px suffix is accepted.
 */
package app.svg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.helpers.AttributesImpl;

/** A text element's position is read from its own x and y attributes. */
@RunWith(RobolectricTestRunner.class)
public class PaintStateTest {
    @Test
    public void textTakesItsXAndYAttributes() {
        AttributesImpl attrs = new AttributesImpl();
        attrs.addAttribute("", "x", "x", "CDATA", "12");
        attrs.addAttribute("", "y", "y", "CDATA", "34px");
        PaintState text = new PaintState(new ItemAdapter(), attrs);
        assertEquals(12.0F, text.x, 0.0F);
        assertEquals(34.0F, text.y, 0.0F);
    }
}
