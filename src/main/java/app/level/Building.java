package app.level;

import com.google.android.libraries.navigation.internal.pk.a0_2;
import com.google.android.libraries.navigation.internal.pk.g0_2;

import java.util.Objects;

import collect.ActivityDefaults;
import collect.DefaultState;

/**
 * An internal building representation that allows navigating between levels.
 **/
public final class Building {
	/**
	 * The footprint id of the building.
	 */
	public final a0_2 footprint;

	public final DefaultState levels;

	/** Flags of the building. */
	public final int flags;

	/** Visibility of the building. **/
	public final boolean visible;

	/** Extra data of the building. **/
	public final g0_2 extras;

	/** Whether the floor picker shows for a single level, whether the picker lists a row for the default level, and
	 * whether focusing the building leaves the camera unframed: not given by the tree's data, so false. **/
	public boolean singleLevelVisible, hasDefaultLevel, skipAutoFrame;

	/** Parent building. **/
	public final Building parent;

	public Building(
			a0_2 footprint, ActivityDefaults levels, int flags, boolean visible, g0_2 extras, Building parent) {
		this.footprint = footprint;
		this.levels = levels;
		this.flags = flags;
		this.visible = visible;
		this.extras = extras;
		this.parent = parent;
	}

	/**
	 * Fetches the level at the requested index. Returns null if that does not
	 * exist.
	 */
	public Level2 levelAt(int levelIndex) {
		// levels is cast to ActivityDefaults to read its size; a negative or too-large index
		// returns null instead of throwing.
		if (levelIndex >= 0 && levelIndex < ((ActivityDefaults) levels).size()) {
			return (Level2) levels.get(levelIndex);
		} else {
			return null;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		// The instanceof test runs first, so a null argument returns false.
		if (!(obj instanceof Building)) {
			return false;
		} else if (this == obj) {
			return true;
		}

		Building other = (Building) obj;
		// parent is left out of equality, so buildings that differ only in parent compare equal.
		return Objects.equals(extras, other.extras)
				&& Objects.equals(levels, other.levels)
				&& Objects.equals(footprint, other.footprint)
				&& flags == other.flags
				&& visible == other.visible;

	}

	@Override
	public final int hashCode() {
		// Uses the same fields as equals, with parent excluded.
		return Objects.hash(extras, levels, flags, footprint, visible);
	}

	@Override
	public String toString() {
		String footprintStr = footprint.d();
		// Capacity 12 is "[Building: " (11 chars) plus "]" (1).
		return new StringBuilder(12 + footprintStr.length())
				.append("[Building: ")
				.append(footprintStr)
				.append("]")
				.toString();
	}
}
