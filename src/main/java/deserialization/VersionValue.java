package deserialization;

/** A major.minor.patch version; DEFAULT is 256.0.0, the value for a requirement with no version. */
public final class VersionValue {
    public static final VersionValue DEFAULT = new VersionValue(256, 0, 0);

    public final int major;
    public final int minor;
    public final int patch;

    public VersionValue(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public String toString() {
        return patch == 0 ? major + "." + minor : major + "." + minor + "." + patch;
    }
}
