/*
 * Immutable major.minor.patch triple, with equality over all three parts, a matching hash and a
 * dotted text form.
 */
package app.version2;

public final class Version {
   public final int major;
   public final int minor;
   public final int patch;

   public Version(int major, int minor, int patch) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Version)) {
         return false;
      }
      Version that = (Version) other;
      if (this.major != that.major) {
         return false;
      }
      if (this.minor != that.minor) {
         return false;
      }
      return this.patch == that.patch;
   }

   @Override
   public final int hashCode() {
      // Parts are combined with the multiplier 31; for example 1.2.3 gives (1*31+2)*31+3 = 1026.
      int hash = Integer.hashCode(this.major);
      hash = hash * 31 + Integer.hashCode(this.minor);
      hash = hash * 31 + Integer.hashCode(this.patch);
      return hash;
   }

   @Override
   public final String toString() {
      // No padding or prefix: new Version(10, 0, 1) prints 10.0.1.
      return this.major + "." + this.minor + "." + this.patch;
   }
}
