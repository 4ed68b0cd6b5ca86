package classids;

/**
 * A class's identity in serialized metadata: its package (dot-separated, "" for the root), its
 * name relative to the package (nested classes separated by '.'), and whether it is local.
 */
public final class ClassIdent {
  public final String packageName;
  public final String relativeName;
  public final boolean local;

  public ClassIdent(String packageName, String relativeName, boolean local) {
    this.packageName = packageName;
    this.relativeName = relativeName;
    this.local = local;
  }

  /** From the metadata form "a/b/Outer.Inner" (package segments by '/'). */
  public static ClassIdent fromQualifiedName(String qualified, boolean local) {
    int slash = qualified.lastIndexOf('/');
    if (slash < 0) {
      return new ClassIdent("", qualified, local);
    }
    return new ClassIdent(qualified.substring(0, slash).replace('/', '.'), qualified.substring(slash + 1), local);
  }

  public String asString() {
    return packageName.isEmpty() ? relativeName : packageName.replace('.', '/') + "/" + relativeName;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ClassIdent)) {
      return false;
    }
    ClassIdent that = (ClassIdent) other;
    return local == that.local && packageName.equals(that.packageName) && relativeName.equals(that.relativeName);
  }

  @Override
  public int hashCode() {
    return (packageName.hashCode() * 31 + relativeName.hashCode()) * 31 + (local ? 1 : 0);
  }

  @Override
  public String toString() {
    return local ? "<local>" + asString() : asString();
  }
}
