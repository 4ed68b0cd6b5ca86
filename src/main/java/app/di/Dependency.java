/*
 * Value object that names one dependency by key plus two int codes, whether it is required and how
 * it is injected, and compares, hashes and prints by all three.
 */
package app.di;

/** Describes a dependency by its key, its type and how it is injected. */
public final class Dependency {
  public final Key key;

  /**
   * The type field holds 1 for required and 0 for optional; toString prints any other value as
   * "set" rather than rejecting it.
   */
  static final int TYPE_REQUIRED = 1;

  static final int TYPE_OPTIONAL = 0;

  public final int type;

  /**
   * How a given dependency is passed: direct dependency instance, provider of the instance, or
   * deferred.
   */
  static final int INJECTION_DIRECT = 0;

  static final int INJECTION_PROVIDER = 1;
  static final int INJECTION_DEFER = 2;

  public final int injection;

  public Dependency(Key key, int type, int injection) {
    this.key = key;
    this.type = type;
    this.injection = injection;
  }

  /**
   * Wraps the class in an unqualified key, so this matches a Dependency built from Key.unqualified
   * with the same codes.
   */
  public Dependency(int type, int injection, Class<?> dependencyClass) {
    this(Key.unqualified(dependencyClass), type, injection);
  }

  /** Creates a required, directly injected dependency. */
  public static Dependency required(Class<?> dependencyClass) {
    return new Dependency(TYPE_REQUIRED, INJECTION_DIRECT, dependencyClass);
  }

  /**
   * Equality needs all three fields to match, so the same key with a different injection code is a
   * different dependency.
   */
  public final boolean equals(Object o) {
    if (!(o instanceof Dependency)) return false;
    Dependency that = (Dependency) o;
    return this.key.equals(that.key)
        && this.type == that.type
        && this.injection == that.injection;
  }

  /**
   * Mixes the key hash, type and injection in turn with the constant 1000003, so objects equal
   * under equals always hash alike.
   */
  public final int hashCode() {
    return ((((key.hashCode() ^ 1000003) * 1000003) ^ type) * 1000003) ^ injection;
  }

  public final String toString() {
    String type =
        this.type == TYPE_REQUIRED ? "required"
            : (this.type == TYPE_OPTIONAL ? "optional"
                : "set");

    String injection;
    switch (this.injection) {
      case INJECTION_DIRECT:
        injection = "direct";
        break;
      case INJECTION_PROVIDER:
        injection = "provider";
        break;
      case INJECTION_DEFER:
        injection = "deferred";
        break;
      // Only the three injection codes declared above print; any other value fails here, unlike an
      // unknown type code.
      default:
        throw new AssertionError("Unsupported injection: " + this.injection);
    }

    return "Dependency{"
        + "anInterface="
        + key
        + ", type="
        + type
        + ", injection="
        + injection
        + "}";
  }
}
