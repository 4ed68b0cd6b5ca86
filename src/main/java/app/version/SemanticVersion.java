/*
 * Parses strings of the form major.minor.point, with an optional suffix and optional +metadata,
 * into a value object. The object keeps the three numbers, the suffix, a Version built from the
 * numbers and a normalized string. Metadata is discarded, and equality covers all six fields.
 */
package app.version;

import app.core3.Checks;
import app.version2.Version;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The semantic version helper contains the parsed semantic version string into a {@link Version}
 * object along with its string representation.
 */
public final class SemanticVersion {

  public static final Pattern VERSION_PATTERN =
      Pattern.compile("^(\\d+)\\.(\\d+)\\.(\\d+)([^\\+]*)?(?:\\+.*)?$");

  public final int major;
  public final int minor;
  public final int point;

  /** The parsed suffix of the semantic version string. */
  public final String suffix;

  /** The parsed semantic version. */
  public final Version version;

  /** The string representation of the semantic version. */
  public final String versionString;

  public SemanticVersion(
      int major, int minor, int point, String suffix, Version version, String versionString) {
    this.major = major;
    this.minor = minor;
    this.point = point;
    this.suffix = suffix;
    this.version = version;
    Objects.requireNonNull(versionString);
    this.versionString = versionString;
  }

  /**
   * The parsed version object from the given {@code version}.
   */
  public static SemanticVersion parse(String version) {
    Matcher matcher = VERSION_PATTERN.matcher(version);
    // Fails with the formatted message when the whole string does not match, so a missing number
    // part or leading text is rejected before any parsing.
    Checks.checkStateWithArg(
        "Wrong format of version string: %s. Expected the string contains at "
            + "least three number parts '<major>.<minor>.<point>' with optional '<suffix>' part. "
            + "Presence of '+<metadata>' is allowed but ignored.",
        matcher.matches(),
        version);

    String majorGroup = matcher.group(1);
    // A digit run beyond the int range, such as 3000000000, makes parseInt throw
    // NumberFormatException even though the pattern matched.
    int major = Integer.parseInt(majorGroup == null ? "" : majorGroup);
    String minorGroup = matcher.group(2);
    int minor = Integer.parseInt(minorGroup == null ? "" : minorGroup);
    String pointGroup = matcher.group(3);
    int point = Integer.parseInt(pointGroup == null ? "" : pointGroup);
    String suffix = matcher.group(4);
    suffix = suffix == null ? "" : suffix;

    Version core = new Version(major, minor, point);
    // The string is the core version's toString followed by the suffix, and +metadata never
    // appears in it, so "1.2.3+x" and "1.2.3" get the same versionString.
    String versionString = Checks.isNullOrEmpty(suffix) ? core.toString() : core.toString() + suffix;

    return new SemanticVersion(major, minor, point, suffix, core, versionString);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SemanticVersion) {
      SemanticVersion other = (SemanticVersion) o;
      if (major == other.major
          && minor == other.minor
          && point == other.point
          && suffix.equals(other.suffix)
          && version.equals(other.version)
          && versionString.equals(other.versionString)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same odd-multiplier xor chaining as LogEvent, one step per field.
    return (((((major ^ 1000003) * 1000003 ^ minor) * 1000003 ^ point) * 1000003
                    ^ suffix.hashCode())
                * 1000003
            ^ version.hashCode())
        * 1000003
        ^ versionString.hashCode();
  }

  @Override
  public final String toString() {
    return "{" + major + ", " + minor + ", " + point + ", " + suffix + ", " + version + ", "
        + versionString + "}";
  }
}
