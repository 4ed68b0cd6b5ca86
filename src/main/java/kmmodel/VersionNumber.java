/*
 * Holds an immutable three-part version; toString joins the parts with dots, so 1, 4 and 0 print
 * as 1.4.0.
 */
package kmmodel;

/** A major.minor.patch version of a version requirement. */
public final class VersionNumber {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionNumber(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
