package com.bumptech.glide;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.q;

import org.junit.Test;

/** A label style's stroke colour: its own when set, else one made from its fill. */
public class StrokeColorTest {

    @Test
    public void aStyleWithoutItsOwnStrokeTakesOneFromItsFill() {
        // Opaque white text and no stroke colour: gray at alpha 160.
        assertEquals(0xA0808080, d_2.c(new am_2(new q(0xFFFFFFFF, 0, 12, 2.8f))));
    }
}
