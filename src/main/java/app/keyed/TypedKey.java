/*
 * Pairs a Class with a cache Key as a value object; equality, hashing and the braced text form all
 * use both parts.
 */
package app.keyed;

import app.cache.Key;
import unnamed.RuntimeUtils;

public final class TypedKey {
  public final Class type;

  public final Key key;

  public TypedKey(Class cls, Key key) {
    this.type = cls;
    this.key = key;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof TypedKey) {
      TypedKey other = (TypedKey)obj;
      return type.equals(other.type) && key.equals(other.key);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the type hash with 1000003 before folding in the key hash, so swapped parts hash
    // differently; neither part may be null, as both are dereferenced.
    return ((type.hashCode() ^ 1000003) * 1000003) ^ key.hashCode();
  }

  @Override
  public final String toString() {
    String str = String.valueOf(type);
    String str2 = key.toString();
    // Capacity is both strings plus four fixed characters: brace and comma-space counted as 3,
    // closing brace as 1.
    StringBuilder sb = new StringBuilder(str.length() + 3 + str2.length() + 1);
    RuntimeUtils.appendStrings(sb, "{", str, ", ", str2);
    return sb.append("}").toString();
  }
}
