package app.level;

import com.google.android.libraries.navigation.internal.pk.a0_2;
import com.google.android.libraries.navigation.internal.pk.b0_2;

import java.io.Serializable;

import legacy.HeaderMessage;

import navigation.messages2.LabelInfo;
import navigation.messages2.LabelWrapper;

import levels.Duration2;
import levels.Duration2Builder;

/**
 * A unique identifier for a level. This level id object is only unique
 * when taken together with the level's footprint id.
 */
public final class LevelId implements Serializable, Comparable {
	public static final LevelId NONE = new LevelId(new a0_2(0L, 0L), 0);

	/** The id of the level's footprint */
	public final a0_2 id;

	/** The level number multiplied by 1000, or Integer.MIN_VALUE if undefined */
	public final int levelNumber;

	/**
	 * The level name (optional).
	 * Invariant: never null; empty string means no level name.
	 */
	public final String levelName;

	public LevelId(a0_2 uid, int levelNumber) {
		this(uid, levelNumber, "");
	}

	public LevelId(a0_2 uid, int levelNumber, String levelName) {
		this.id = uid;
		this.levelNumber = levelNumber;
		this.levelName = (levelName == null) ? "" : levelName;
	}

	@Override
	public final int compareTo(Object obj) {
		b0_2 otherId = ((LevelId) obj).id;
		b0_2 thisId = this.id;
		// Compare the first id part, then the second one
		if (thisId.a >= otherId.a) {
			if (thisId.a == otherId.a) {
				return Long.compare(thisId.b, otherId.b);
			}
			return 1;
		}
		return -1;
	}

	@Override
	public final boolean equals(Object obj) {
		// Only id is compared, so LevelIds with the same footprint but different level numbers or
		// names are equal.
		if (this == obj) {
			return true;
		} else if (obj instanceof LevelId) {
			a0_2 uid = ((LevelId) obj).id;
			return this.id.equals(uid);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Hashes only id, matching equals.
		return this.id.hashCode();
	}

	@Override
	public String toString() {
		String className = LevelId.class.getSimpleName();
		String uidStr = String.valueOf(id);
		String levelNumberStr = String.valueOf(levelNumber);
		String levelNameStr = levelName;
		return "{" + className + ":id=" + uidStr + ", levelNumberE3="
				+ levelNumberStr + ", levelName=" + levelNameStr + "}";
	}

	/**
	 * Populates a {@link LevelId} from an {@link LabelInfo}
	 * proto. The proto has a field for the footprint mid reference as a string
	 * and a float for the level number as rounded float (i.e. 1.001).
	 *
	 */
	public static LevelId fromProto(LabelInfo labelInfo) {
		if (labelInfo == null) {
			return null;
		}

		// Bit 1 marks the id as present, bit 2 the level number and bit 4 the name.
		if ((labelInfo.bitField0 & 1) == 0) {
			// if the id isn't set, return null
			return null;
		}

		a0_2 uid = a0_2.e(labelInfo.id);
		if (uid == null) {
			return null;
		}

		// If the level number is undefined, leave it at Integer.MIN_VALUE.
		int levelNumber = Integer.MIN_VALUE;
		if ((labelInfo.bitField0 & 2) != 0) {
			// Scaled by 1000 and rounded to the nearest integer: 2.5 gives 2500 and 1.0019 gives 1002.
			// Values past the int range clamp to its ends, so a large negative ratio yields
			// Integer.MIN_VALUE, which reads as undefined.
			levelNumber = (int) Math.rint(labelInfo.ratio * 1000.0);
		}

		// A null description when bit 4 is set still becomes "" in the constructor.
		String levelName = ((labelInfo.bitField0 & 4) != 0)
				? labelInfo.description
				: "";

		return new LevelId(uid, levelNumber, levelName);
	}

	/**
	 * Populates a {@link LevelId} from an {@link HeaderMessage}
	 * proto. The proto has a field for the footprint mid reference as a string
	 * and an int for the level number.
	 *
	 */
	public static LevelId fromLegacyProto(HeaderMessage levelIdProto) {
		if (levelIdProto == null) {
			return null;
		}

		// Unlike fromProto, the id presence bit is not checked; only a null from a0_2.e rejects
		// the input.
		a0_2 uid = a0_2.e(levelIdProto.id);

		// If the level number is undefined, leave it at Integer.MIN_VALUE.
		int levelNumber = Integer.MIN_VALUE;
		if ((levelIdProto.bitField0 & 2) != 0) {
			// Copied as is, and the legacy proto carries no level name, so levelName is "".
			levelNumber = levelIdProto.levelNumber;
		}

		if (uid == null) {
			return null;
		}

		return new LevelId(uid, levelNumber);
	}

	public Duration2 toLevelProto() {
		Duration2Builder levelBuilder = (Duration2Builder) Duration2.defaultInstance.u();
		// Only id.b is copied, under presence bit 1; id.a, the level number and the name are not
		// written.
		long idValue = this.id.b;
		if (!levelBuilder.b.o()) levelBuilder.r();
		Duration2 l = (Duration2) levelBuilder.b;
		l.bitField0 |= 1;
		l.id = idValue;
		return (Duration2) levelBuilder.u();
	}

	public LabelInfo toProto() {
		final LabelWrapper result = (LabelWrapper) LabelInfo.defaultInstance.u();
		final String idStr = this.id.d();
		if (!result.b.o()) result.r();
		LabelInfo m = (LabelInfo) result.b;
		// The id is always written, so bit 1 is always set.
		m.bitField0 |= 1;
		m.id = idStr;
		final int levelNumber = this.levelNumber;
		if (levelNumber != Integer.MIN_VALUE) {
			if (!result.b.o()) result.r();
			m = (LabelInfo) result.b;
			m.bitField0 |= 2;
			// Reverses the ×1000 scaling of fromProto: 1500 becomes 1.5.
			m.ratio = levelNumber * 0.001f;
		}
		final String levelNameStr = this.levelName;
		// An empty name is not written, so an empty name and an absent name both read back as "".
		if (!levelNameStr.isEmpty()) {
			if (!result.b.o()) result.r();
			m = (LabelInfo) result.b;
			m.bitField0 |= 4;
			m.description = levelNameStr;
		}
		return (LabelInfo) result.u();
	}


}
