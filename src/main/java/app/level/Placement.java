/*
 * Pairs a building with a position as a value. Equality and hashing use only those two fields, so
 * the mutable cache field never affects either.
 */
package app.level;

import com.google.android.libraries.navigation.internal.pk.f_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.z;

import java.util.Objects;

public final class Placement {

	/**
	 * EMPTY has no building, so its toString prints "null - " followed by the position text.
	 */
	public static final Placement EMPTY = new Placement(null, new f_2(new n0_2(0), new n0_2(0)));

	public final Building building;
	public final z position;
	/**
	 * Starts as null and is never assigned within this class.
	 */
	public n0_2 cache = null;

	public Placement(Building building, z position) {
		this.building = building;
		this.position = position;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Placement)) {
			return false;
		} else if (this == obj) {
			return true;
		}

		Placement other = (Placement) obj;
		return Objects.equals(building, other.building) && Objects.equals(position, other.position);

	}

	@Override
	public final int hashCode() {
		return Objects.hash(building, position);
	}

	@Override
	public String toString() {
		return this.building + " - " + position.a();
	}

}
