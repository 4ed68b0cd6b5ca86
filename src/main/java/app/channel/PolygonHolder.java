package app.channel;

import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.u_2;

/**
 * Holds a copy of a polygon (the camera's visible region, Camera.computeVisibleBounds): the
 * polygon kind (25) of TaggedHolder, split off by the kind-switched rule.
 */
public final class PolygonHolder {
	public final int kind;

	public Object value;

	/**
	 * Every point is copied, so the held polygon shares no point objects with the argument.
	 */
	public PolygonHolder(u_2 polygon) {
		this.kind = 25;
		n0_2[] points = polygon.b;
		n0_2[] copies = new n0_2[points.length];
		for (int index = 0; index < points.length; index++) {
			copies[index] = new n0_2(points[index]);
		}
		this.value = new u_2(copies);
	}
}
