/*
 * Immutable camera snapshot made by Builder, with value equality and hashing over all ten fields.
 * newBuilder starts a builder with the three paddings set to EmptyPayload.INSTANCE and visible set
 * to false. toBuilder copies every field except latLngKey and marks all init bits, so build can
 * run again. Builder.build creates the stored latLngKey from the same latLng.
 */
package map.render;

import app.core3.EmptyPayload;
import app.core3.Holder;
import app.messages4.PingRequest;
import app.messages4.RouteRequest2;
import enums.EnumValues;

public final class CameraSnapshot {
	public final RouteRequest2 latLng;
	public final LatLngKey latLngKey;
	public final PingRequest bounds;
	public final boolean enabled;
	public final int zoom;
	public final int mode;
	public final Holder paddingA;
	public final Holder paddingB;
	public final Holder paddingC;
	public final boolean visible;

	public CameraSnapshot(
			RouteRequest2 latLng,
			LatLngKey latLngKey,
			PingRequest bounds,
			boolean enabled,
			int zoom,
			int mode,
			Holder paddingA,
			Holder paddingB,
			Holder paddingC,
			boolean visible
	) {
		this.latLng = latLng;
		this.latLngKey = latLngKey;
		this.bounds = bounds;
		this.enabled = enabled;
		this.zoom = zoom;
		this.mode = mode;
		this.paddingA = paddingA;
		this.paddingB = paddingB;
		this.paddingC = paddingC;
		this.visible = visible;
	}

	public static Builder newBuilder() {
		Builder builder = new Builder();
		EmptyPayload empty = EmptyPayload.INSTANCE;
		builder.paddingA = empty;
		builder.paddingB = empty;
		builder.paddingC = empty;
		// Going through setVisible also sets bit 4, so a caller still has to call setEnabled and
		// setZoom and supply latLng, bounds and a nonzero mode before build.
		builder.setVisible(false);
		return builder;
	}

	public final Builder toBuilder() {
		Builder builder = new Builder();
		builder.latLng = latLng;
		builder.bounds = bounds;
		builder.enabled = enabled;
		builder.zoom = zoom;
		builder.mode = mode;
		builder.paddingA = paddingA;
		builder.paddingB = paddingB;
		builder.paddingC = paddingC;
		builder.visible = visible;
		// 7 = 1|2|4 marks enabled, zoom and visible as set. The direct field writes above skip the
		// setters, so without this line build would throw.
		builder.initBits = 7;
		return builder;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof CameraSnapshot)) {
			return false;
		} else {
			// mode is compared through EnumValues.equal rather than ==, and every reference field
			// is dereferenced, so a null field throws NullPointerException here.
			if (this.latLng.equals(((CameraSnapshot)obj).latLng)
					&& this.latLngKey.equals(((CameraSnapshot)obj).latLngKey)
					&& this.bounds.equals(((CameraSnapshot)obj).bounds)
					&& this.enabled == ((CameraSnapshot)obj).enabled
					&& this.zoom == ((CameraSnapshot)obj).zoom
					&& EnumValues.equal(this.mode, ((CameraSnapshot)obj).mode)
					&& this.paddingA.equals(((CameraSnapshot)obj).paddingA)
					&& this.paddingB.equals(((CameraSnapshot)obj).paddingB)
					&& this.paddingC.equals(((CameraSnapshot)obj).paddingC)
					&& this.visible == ((CameraSnapshot)obj).visible) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public int hashCode() {
		// Message hashes are computed once, then kept in their memoized hash fields.
		int latLngHash;
		// When o() is true the hash is recomputed on every call and never stored. Otherwise az
		// caches it, and 0 means not yet computed.
		if (this.latLng.o()) {
			latLngHash = this.latLng.s();
		} else {
			latLngHash = this.latLng.az;
			if (latLngHash == 0) {
				latLngHash = this.latLng.s();
				this.latLng.az = latLngHash;
			}
		}
		// Each step XORs one part into the running value and multiplies by 1000003, in constructor
		// field order, so the order of the fields affects the result.
		int hash = (latLngHash ^ 1000003) * 1000003 ^ this.latLngKey.hashCode();
		int boundsHash;
		if (this.bounds.o()) {
			boundsHash = this.bounds.s();
		} else {
			boundsHash = this.bounds.az;
			if (boundsHash == 0) {
				boundsHash = this.bounds.s();
				this.bounds.az = boundsHash;
			}
		}
		hash = (hash * 1000003 ^ boundsHash) * 1000003;

		// 1231 and 1237 are the values Boolean.hashCode gives for true and false. mode is hashed
		// with EnumValues.hashOf to match the equals check.
		hash = ((((((hash ^ (this.enabled ? 1231 : 1237)) * 1000003 ^ this.zoom) * 1000003 ^ EnumValues.hashOf(this.mode)) * 1000003 ^ this.paddingA.hashCode()) * 1000003 ^ this.paddingB.hashCode()) * 1000003 ^ this.paddingC.hashCode()) * 1000003;

		return hash ^ (this.visible ? 1231 : 1237);
	}

	@Override
	public String toString() {
		String latLngS = String.valueOf(this.latLng);
		String latLngKeyS = String.valueOf(this.latLngKey);
		String boundsS = String.valueOf(this.bounds);
		String enabledS = String.valueOf(this.enabled);
		String zoomS = String.valueOf(this.zoom);
		int i = this.mode;
		String modeS;
		// Maps mode values 1 to 6 to their names; any other value, including 0, prints as null.
		if (i != 1) {
			if (i != 2) {
				if (i != 3) {
					if (i != 4) {
						if (i != 5) {
							if (i != 6) {
								modeS = "null";
							} else {
								modeS = "TRUMPED";
							}
						} else {
							modeS = "REPRESSED";
						}
					} else {
						modeS = "SECONDARY_AND_TERTIARY_HIDDEN";
					}
				} else {
					modeS = "TERTIARY_HIDDEN";
				}
			} else {
				modeS = "SECONDARY_HIDDEN";
			}
		} else {
			modeS = "PLACED_FULLY";
		}

		String paddingAS = String.valueOf(this.paddingA);
		String paddingBS = String.valueOf(this.paddingB);
		String paddingCS = String.valueOf(this.paddingC);
		String visibleS = String.valueOf(this.visible);
		// The capacity adds the parts' lengths to room for the braces and separators, so the
		// builder is sized before anything is appended.
		StringBuilder sb = new StringBuilder(3 + latLngS.length() + 2 + latLngKeyS.length() + 2 + boundsS.length() + 2 + enabledS.length() + 2 + zoomS.length() + 2 + modeS.length() + 2 + paddingAS.length() + 2 + paddingBS.length() + 2 + paddingCS.length() + 2 + visibleS.length() + 1);
		sb.append("{").append(latLngS);
		sb.append(", ").append(latLngKeyS);
		sb.append(", ").append(boundsS);
		sb.append(", ").append(enabledS);
		sb.append(", ").append(zoomS);
		sb.append(", ").append(modeS);
		sb.append(", ").append(paddingAS);
		sb.append(", ").append(paddingBS);
		sb.append(", ").append(paddingCS);
		sb.append(", ").append(visibleS);
		sb.append("}");
		return sb.toString();
	}

}
