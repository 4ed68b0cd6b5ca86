package cb0;

import java.util.Objects;

/**
 * Reference to a method, as {@code Owner::method} or {@code receiver::method} compile: two
 * references are equal when they name the same method of the same owner on the same receiver.
 */
public class i implements oa0.b_2 {
  public final int arity;
  /** The bound receiver, or null for an unbound reference. */
  public final Object receiver;
  public final Class owner;
  public final String name;
  public final String signature;
  public final int flags;

  public i(int arity, Class owner, String name, String signature, int flags) {
    this(arity, null, owner, name, signature, flags, 0);
  }

  public i(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
    this.arity = arity;
    this.receiver = receiver;
    this.owner = owner;
    this.name = name;
    this.signature = signature;
    this.flags = flags;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof i)) {
      return false;
    }
    i other = (i) obj;
    return Objects.equals(owner, other.owner) && name.equals(other.name)
        && signature.equals(other.signature) && flags == other.flags
        && Objects.equals(receiver, other.receiver);
  }

  @Override
  public int hashCode() {
    return ((owner == null ? 0 : owner.hashCode() * 31) + name.hashCode()) * 31 + signature.hashCode();
  }

  @Override
  public String toString() {
    return "function " + name;
  }
}
