package map.render;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.render.PickResult;

/**
 * Draws a point, a line, a polygon or text at an n0_2 position. MapController exposes one as its
 * label manager.
 */
public interface PathRenderer {

	void drawPoint(n0_2 point);

	void drawLine(n0_2 point);

	void drawPolygon(n0_2 point);

	void drawText(PickResult result, n0_2 point);
}
