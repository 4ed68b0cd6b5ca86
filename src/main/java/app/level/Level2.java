/*
 * Holds one building level as an immutable value: its location, name, code, number and metadata,
 * plus a LevelId built from the footprint id and a level number. Equality and hashing cover every
 * field, but the LevelId part matches on footprint id alone.
 */
package app.level;

import com.google.android.libraries.navigation.internal.pk.a0_2;
import com.google.android.libraries.navigation.internal.pk.v_2;

import java.util.Objects;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;

/**
 * An internal representation of a building level
 */
public final class Level2 {

	public static final a0_2 DEFAULT_SIZE = new a0_2(0L, 0L);

	/** The level location */
	public final DefaultState location;

	/** level name */
	public final String name;

	/** level code */
	public final String code;
	
	/** level number */
	public final int number;

	/** The internal level id object. Contains level number and level footprint */
	public final LevelId levelId;

	/** Any arbitrary metadata associated with this level */
	public final v_2 metadata;

	/**
	 * The number argument is kept as the public number field, while levelNumber is used only to
	 * build levelId, so the two values can differ.
	 */
	public Level2(
					a0_2 footprintId,
					ActivityDefaults location,
					String name,
					String code,
					int number,
					int levelNumber,
					v_2 metadata) {
		this.location = location;
		this.name = name;
		this.code = code;
		this.number = number;
		this.levelId = new LevelId(footprintId, levelNumber);
		this.metadata = metadata;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof Level2)) {
			return false;
		} else if (this == obj) {
			return true;
		}

		// Here levelId.equals compares only the footprint ids, so two levels that differ just in
		// their LevelId level number still count as equal.
		Level2 other = (Level2) obj;
		return 
						CollectionUtils.elementsEqual(location, other.location)
								&& name.equals(other.name)
								&& code.equals(other.code)
								&& number == other.number
								&& levelId.equals(other.levelId)
								&& Objects.equals(metadata, other.metadata);
	}

	@Override
	public final int hashCode() {
		return Objects.hash(location, name, code, number, levelId, metadata);
	}

	@Override
	public String toString() {
		String levelIdStr = levelId.toString();
		// The capacity of 9 covers the eight characters of "[Level: " plus the closing bracket.
		return new StringBuilder(9 + levelIdStr.length())
				.append("[Level: ")
				.append(levelIdStr)
				.append("]")
				.toString();
	}

}
