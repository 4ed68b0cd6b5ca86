/*
 * Cache key that wraps one non-null object: equality and hash come from the object's equals and
 * hashCode, while the digest uses the bytes of its toString in CHARSET.
 */
package app.key;

import app.cache.Key;
import app.util.Preconditions;

import java.security.MessageDigest;

/**
 * An {@link Key} based on a wrapped {@link Object}.
 */
public final class ObjectKey implements Key {

	public final Object value;

	public ObjectKey(Object object) {
		// Null is rejected at construction, so the other methods can dereference value directly.
		Preconditions.checkNotNull("Argument must not be null", object);
		this.value = object;
	}

	@Override
	public void updateDigest(MessageDigest messageDigest) {
		messageDigest.update(value.toString().getBytes(CHARSET));
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof ObjectKey) {
			ObjectKey other = (ObjectKey) o;
			return value.equals(other.value);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return "ObjectKey{" + "object=" + value + '}';
	}
}
