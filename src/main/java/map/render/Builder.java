/*
 * Mutable builder that collects camera fields and turns them into a CameraSnapshot. The primitive
 * fields enabled, zoom and visible record that they were set in initBits. build needs all three
 * bits (value 7), a non-null latLng and bounds, and a nonzero mode, and throws
 * IllegalStateException otherwise.
 */
package map.render;

import java.util.Objects;

import app.core3.Holder;
import app.messages4.PingRequest;
import app.messages4.RouteRequest2;

/** Builds a {@link CameraSnapshot}. */
public final class Builder {
	public RouteRequest2 latLng;
	public PingRequest bounds;
	public boolean enabled;
	public int zoom;
	public int mode;
	public Holder paddingA;
	public Holder paddingB;
	public Holder paddingC;
	public boolean visible;
	// Bits 1, 2 and 4 mark enabled, zoom and visible as set.
	public byte initBits;

	public final void setVisible(boolean visible) {
		this.visible = visible;
		this.initBits = (byte) (initBits | 4);
	}

	public final void setZoom(int zoom) {
		this.zoom = zoom;
		this.initBits = (byte) (initBits | 2);
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		this.initBits = (byte) (initBits | 1);
	}

	public final void setPaddingB(Holder paddingB) {
		this.paddingB = paddingB;
	}

	public final void setBounds(PingRequest bounds) {
		Objects.requireNonNull(bounds);
		this.bounds = bounds;
	}

	public final void setLatLng(RouteRequest2 latLng) {
		Objects.requireNonNull(latLng);
		this.latLng = latLng;
	}

	/**
	 * Zero marks an unset mode, so throw null rejects it with a NullPointerException and leaves
	 * mode unchanged.
	 */
	public final void setMode(int i) {
		if (i == 0) {
			throw null;
		} else {
			this.mode = i;
		}
	}

	public final CameraSnapshot build() {
		if (this.latLng == null) {
			throw new IllegalStateException();
		} else {
			LatLngKey key = new LatLngKey(this.latLng);
			// Example: after only setEnabled and setZoom, initBits is 1|2 = 3, not 7, so build
			// throws even when every other field is set.
			if (initBits == 7 && this.bounds != null && this.mode != 0) {
				boolean enabled = this.enabled;
				int zoom = this.zoom;
				int mode = this.mode;
				Holder paddingA = this.paddingA;
				Holder paddingB = this.paddingB;
				Holder paddingC = this.paddingC;
				return new CameraSnapshot(this.latLng, key, this.bounds, enabled, zoom, mode, paddingA, paddingB, paddingC, this.visible);
			} else {
				throw new IllegalStateException();
			}
		}
	}
}
