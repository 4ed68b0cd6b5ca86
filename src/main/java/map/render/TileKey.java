package map.render;

import app.core3.Holder;
import app.grouping.LabelGroup;

/**
 * Value key made of a LabelGroup tile id and two Holder levels, with field-by-field equals and
 * hashing and a toString wrapped in braces.
 */
public final class TileKey {

	public final LabelGroup tileId;
	public final Holder levelA;
	public final Holder levelB;

	public TileKey(LabelGroup tileId, Holder levelA, Holder levelB) {
		this.tileId = tileId;
		this.levelA = levelA;
		this.levelB = levelB;
	}

	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		} else if (!(object instanceof TileKey)) {
			return false;
		}
		TileKey that = (TileKey) object;
		return this.tileId.equals(that.tileId)
				&& this.levelA.equals(that.levelA)
				&& this.levelB.equals(that.levelB);
	}

	@Override
	public int hashCode() {
		// The hash starts at 1000003; each part is XORed in, with a multiply by 1000003 between
		// parts. Order therefore counts: swapping the levelA and levelB values usually changes the
		// hash.
		int h = 1000003;
		h ^= this.tileId.hashCode();
		h *= 1000003;
		h ^= this.levelA.hashCode();
		h *= 1000003;
		h ^= this.levelB.hashCode();
		return h;
	}

	@Override
	public String toString() {
		String ks = String.valueOf(this.tileId);
		// The levels are dereferenced directly, so a null level throws here, while a null tileId
		// prints as null.
		String as = this.levelA.toString();
		String bs = this.levelB.toString();
		StringBuilder sb = new StringBuilder(3 + ks.length() + 2 + as.length() + 2 + bs.length() + 1);
		sb.append("{").append(ks);
		sb.append(", ").append(as);
		sb.append(", ").append(bs);
		sb.append("}");
		return sb.toString();
	}
}
