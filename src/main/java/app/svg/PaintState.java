/*
 * Builds text drawing state from SAX attributes. x and y default to 0. The adapter's stroke and
 * fill paints are copied only when prepareStroke or prepareFill returns true, and each copy is
 * then styled by applyTextStyle.
 */
package app.svg;

import android.graphics.Paint;

import org.xml.sax.Attributes;

import app.core3.TypedHolder;

public final class PaintState {
	public Paint fillPaint;
	public int baseline;
	public float y;
	public Paint strokePaint;
	public String fontFamily;
	public final float x;
	public boolean visible;

	public PaintState(ItemAdapter adapter, Attributes attrs) {
		this.fillPaint = null;
		this.strokePaint = null;
		this.baseline = 0;
		Float defaultVal = 0.0f;
		this.x = adapter.getFloatAttribute("x", attrs, defaultVal);
		this.y = adapter.getFloatAttribute("y", attrs, defaultVal);
		this.fontFamily = null;
		this.visible = true;
		TypedHolder atr = new TypedHolder(attrs);

		if (adapter.prepareStroke(atr, adapter.strokeContext)) {
			// Working on a new Paint copy keeps applyTextStyle changes off adapter.strokePaint
			// itself; the fill branch below does the same.
			this.strokePaint = new Paint(adapter.strokePaint);
			adapter.applyTextStyle(attrs, this.strokePaint);
		}

		if (adapter.prepareFill(atr)) {
			this.fillPaint = new Paint(adapter.fillPaint);
			adapter.applyTextStyle(attrs, this.fillPaint);
		}
		String v = com.bumptech.glide.e_2.z("alignment-baseline",
				attrs);
		// Only middle (1) and top (2) are recognised; an absent or any other value leaves baseline
		// at 0.
		if ("middle".equals(v)) {
			this.baseline = 1;
		} else if ("top".equals(v)) {
			this.baseline = 2;
		}
	}
}
