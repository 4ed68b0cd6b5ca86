/*
 * Identifies a dependency by the pair of qualifier class and type, with NoQualifier.class standing
 * in for no qualifier, so two keys are equal only when both classes match.
 */
package app.di;

/** Identifies a dependency by its type and qualifier. */
public final class Key {
  public final Class qualifier;
  public final Class type;

  public Key(Class qualifier, Class type) {
    this.qualifier = qualifier;
    this.type = type;
  }

  /** Creates a key for a dependency without a qualifier. */
  public static Key unqualified(Class type) {
    return new Key(NoQualifier.class, type);
  }

  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    Key key = (Key) obj;
    if (type.equals(key.type)) {
      return qualifier.equals(key.qualifier);
    }
    return false;
  }

  /**
   * Combines both classes, consistent with equals, which also requires both to match.
   */
  public int hashCode() {
    return 31 * type.hashCode() + qualifier.hashCode();
  }

  public String toString() {
    return (qualifier == NoQualifier.class)
        ? type.getName()
        : ("@" + qualifier.getName()) + " " + type.getName();
  }
}
