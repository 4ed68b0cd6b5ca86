package map.render;

import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;

import java.util.Objects;

import app.core3.Preconditions;
import navigation.callout.AnchorCache;

/** Position, scale and rotation state. */
public final class CameraState {
	public final n0_2 position;

	/** The scale along the x and y axis. */
	public final r_2 scale;

	/** The units of {@code scale}. Defaults to {@link CoordinateUnit#WORLD}. */
	public CoordinateUnit scaleType;

	/** The rotation around the {@code rotationOrigin} in degrees. */
	public float rotationDegrees;

	/** The origin of the rotation. */
	public final n0_2 rotationOrigin;

	/** Construct a camera state with the default values for a camera. */
	public CameraState() {
		this.position = new n0_2(new n0_2(0));
		this.scale = new r_2(1.0F, 1.0F);
		this.scale.a = 1.0F;
		this.scale.b = 1.0F;
		this.scaleType = CoordinateUnit.WORLD;
		this.rotationDegrees = 0.0F;
		this.rotationOrigin = new n0_2(new n0_2(0));
	}

	/** Copy the state from another camera. */
	public void copyFrom(CameraState other) {
		position.B(other.position);
		scale.n(other.scale);
		scaleType = other.scaleType;
		rotationDegrees = other.rotationDegrees;
		rotationOrigin.B(other.rotationOrigin);
	}

	/** Check if two camera states are the same. */
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof CameraState)) {
			return false;
		}
		CameraState that = (CameraState) object;
		return this.position.equals(that.position)
				&& this.scale.equals(that.scale)
				&& this.scaleType.equals(that.scaleType)
				&& Float.compare(this.rotationDegrees, that.rotationDegrees) == 0
				&& this.rotationOrigin.equals(that.rotationOrigin);
	}

	/** Get a hash code for the camera state. */
	@Override
	public int hashCode() {
		return Objects.hash(this.position, this.scale, this.scaleType, this.rotationDegrees, this.rotationOrigin);
	}

	/** Get a single line string representation of the camera state. */
	@Override
	public String toString() {
		AnchorCache helper = Preconditions.toStringHelper(this);
		helper.add("position", this.position);
		helper.add("scale", this.scale);
		helper.add("scaleType", this.scaleType);
		helper.addValue(this.rotationDegrees, "rotationDegrees");
		helper.add("rotationOrigin", this.rotationOrigin);
		return helper.toString();
	}
}
