package map.render;

import android.graphics.Bitmap;

import app.messages4.RouteStep2;

/** A key and up to three bitmaps. */
public final class BitmapSet {
	
	/** The key. */
	public final RouteStep2 key;
	
	/** Bitmap #1, or null. */
	public final Bitmap bitmapA;
	
	/** Bitmap #2, or null. */
	public final Bitmap bitmapB;
	
	/** Bitmap #3, or null. */
	public final Bitmap bitmapC;

	/** Create a new set of bitmaps for a given key. */
	public BitmapSet(
			RouteStep2 key,
			Bitmap bitmapA,
			Bitmap bitmapB,
			Bitmap bitmapC) {
		this.key = key;
		this.bitmapA = bitmapA;
		this.bitmapB = bitmapB;
		this.bitmapC = bitmapC;
	}

	/** Return true if both objects hold equal values. */
	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		} else if (!(object instanceof BitmapSet)) {
			return false;
		}
		BitmapSet that = (BitmapSet) object;
		return this.key.equals(that.key)
				&& (this.bitmapA == null ? that.bitmapA == null : this.bitmapA.equals(that.bitmapA))
				&& (this.bitmapB == null ? that.bitmapB == null : this.bitmapB.equals(that.bitmapB))
				&& (this.bitmapC == null ? that.bitmapC == null : this.bitmapC.equals(that.bitmapC));
	}

	/** Returns a hash code for this object. */
	@Override
	public int hashCode() {
		// The key's hash is computed once, then kept in its memoized hash field.
		int keyHash;
		if (this.key.o()) {
			keyHash = this.key.s();
		} else {
			keyHash = this.key.az;
			if (keyHash == 0) {
				keyHash = this.key.s();
				this.key.az = keyHash;
			}
		}
		int h = 1000003;
		h ^= keyHash;
		h *= 1000003;
		h ^= this.bitmapA == null ? 0 : this.bitmapA.hashCode();
		h *= 1000003;
		h ^= this.bitmapB == null ? 0 : this.bitmapB.hashCode();
		h *= 1000003;
		h ^= this.bitmapC == null ? 0 : this.bitmapC.hashCode();
		return h;
	}

	/** Returns a single-line string of the content suitable for debugging only. */
	@Override
	public String toString() {
		String ks = String.valueOf(this.key);
		String as = String.valueOf(this.bitmapA);
		String bs = String.valueOf(this.bitmapB);
		String cs = String.valueOf(this.bitmapC);
		StringBuilder sb = new StringBuilder(3 + ks.length() + 2 + as.length() + 2 + bs.length() + 2 + cs.length() + 1);
		sb.append("{").append(ks);
		sb.append(", ").append(as);
		sb.append(", ").append(bs);
		sb.append(", ").append(cs).append("}");
		return sb.toString();
	}
}
