/*
 * Immutable set of route request options with value equality, a matching hash and a readable text
 * form. Instances come either from the constructor or from builder(), which returns a Builder
 * preloaded with defaults and with every set-bit raised so that build() accepts it. equals,
 * hashCode and toString all cover the same ten fields. hashCode and toString also mix in fixed
 * values for components that are always null or false.
 */
package app.navigation.options;

import app.callout.AlternateDisplayMode;

import navigation.route.RouteProgress;

import format.FieldAppender;

import unnamed.RuntimeUtils;
import enums.EnumValues;

import java.util.Objects;
import java.util.Optional;

public final class RouteOptions {
  public final RouteProgress route;
  public final AlternateDisplayMode destinationMode;
  public final int destinationIndex;
  public final Optional filter;
  public final boolean avoidTolls;
  public final boolean avoidHighways;
  public final Optional waypoint;
  public final Optional label;
  public final boolean primaryFlag;
  public final boolean secondaryFlag;

  public RouteOptions(
      RouteProgress route,
      AlternateDisplayMode destinationMode,
      int destinationIndex,
      Optional filter,
      boolean avoidTolls,
      boolean avoidHighways,
      Optional waypoint,
      Optional label,
      boolean primaryFlag,
      boolean secondaryFlag) {
    this.route = route;
    this.destinationMode = destinationMode;
    this.destinationIndex = destinationIndex;
    this.filter = filter;
    this.avoidTolls = avoidTolls;
    this.avoidHighways = avoidHighways;
    this.waypoint = waypoint;
    this.label = label;
    this.primaryFlag = primaryFlag;
    this.secondaryFlag = secondaryFlag;
  }

  /**
   * Defaults are empty optionals, SHOW_ALL, the first destination, both avoid flags true,
   * primaryFlag true and secondaryFlag false; any of these fields can be reassigned on the
   * returned Builder before build().
   */
  public static Builder builder() {
    Builder builder = new Builder();
    builder.filter = Optional.empty();
    builder.waypoint = Optional.empty();
    builder.label = Optional.empty();
    builder.destinationMode = AlternateDisplayMode.SHOW_ALL;
    // 2 is FIRST_DESTINATION
    builder.destinationIndex = 2;
    builder.filter = Objects.requireNonNull(Optional.empty());
    builder.waypoint = Objects.requireNonNull(Optional.empty());
    builder.avoidTolls = true;
    builder.avoidHighways = true;
    // Marks the first six properties as set, so flags becomes 0x3F here.
    builder.flags |= 0x01 | 0x02 | 0x04 | 0x08 | 0x10 | 0x20;
    builder.label = Objects.requireNonNull(Optional.empty());
    builder.primaryFlag = true;
    builder.secondaryFlag = false;
    // Every required property is now marked as set
    builder.flags |= 0x40 | 0x80;
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RouteOptions)) {
      return false;
    }
    RouteOptions other = (RouteOptions) o;
    // Object fields are compared with equals and are expected to be non-null, because a null route
    // or a null optional in this instance throws NullPointerException.
    return route.equals(other.route)
        && destinationMode.equals(other.destinationMode)
        && EnumValues.equal(destinationIndex, other.destinationIndex)
        && filter.equals(other.filter)
        && avoidTolls == other.avoidTolls
        && avoidHighways == other.avoidHighways
        && waypoint.equals(other.waypoint)
        && label.equals(other.label)
        && primaryFlag == other.primaryFlag
        && secondaryFlag == other.secondaryFlag;
  }

  /** Components that are always null or false are folded into fixed values. */
  @Override
  public final int hashCode() {
    // 1231 and 1237 are Boolean.hashCode of true and false. Each 0x4d5 (1237) stands in for one of
    // the four fixed false components that toString prints, and 0xf4243 is 1000003, the starting
    // value that route's hash is mixed into.
    return (((((((((((((route.hashCode() ^ 0xf4243) * 1000003 ^ destinationMode.hashCode()) * 1000003
        ^ EnumValues.hashOf(destinationIndex)) * 1000003 ^ filter.hashCode()) * -721379959 ^ 0x4d5) * 1000003
        ^ 0x4d5) * 1000003 ^ 0x4d5) * 1000003 ^ 0x4d5) * 1000003 ^ (avoidTolls ? 1231 : 1237)) * 1000003
        ^ (avoidHighways ? 1231 : 1237)) * 1000003 ^ waypoint.hashCode()) * 1000003 ^ label.hashCode()) * 1000003
        ^ (primaryFlag ? 1231 : 1237)) * 1000003 ^ (secondaryFlag ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    String routeText = String.valueOf(route);
    String modeText = String.valueOf(destinationMode);
    String destinationsText;
    // Maps the destination index to its name, so 2 gives FIRST_DESTINATION; any value outside 1 to
    // 5 prints as null.
    switch (destinationIndex) {
      case 1:
        destinationsText = "NONE";
        break;
      case 2:
        destinationsText = "FIRST_DESTINATION";
        break;
      case 3:
        destinationsText = "FINAL_DESTINATION";
        break;
      case 4:
        destinationsText = "INDEXED_DESTINATION";
        break;
      case 5:
        destinationsText = "ALL_DESTINATIONS";
        break;
      default:
        destinationsText = "null";
        break;
    }
    String filterText = String.valueOf(filter);
    String waypointText = String.valueOf(waypoint);
    String labelText = String.valueOf(label);
    int falseLength = String.valueOf(false).length();
    // Presizes the buffer from each piece's length plus the separator lengths; the falseLength * 4
    // term covers the four fixed false values written below.
    StringBuilder builder = new StringBuilder(routeText.length() + 3 + modeText.length() + 2
        + destinationsText.length() + 2 + filterText.length() + 8 + falseLength * 4 + 8
        + String.valueOf(avoidTolls).length() + 2 + String.valueOf(avoidHighways).length() + 2
        + waypointText.length() + 2 + labelText.length() + 2
        + String.valueOf(primaryFlag).length() + 2 + String.valueOf(secondaryFlag).length() + 1);
    RuntimeUtils.appendAll(builder, "{", routeText, ", ", modeText);
    RuntimeUtils.appendAll(builder, ", ", destinationsText, ", ", filterText);
    // The literal writes fixed text for the null component and the four false components between
    // filter and avoidTolls, matching the values folded into hashCode. Builder defaults would give
    // something like {route, SHOW_ALL, FIRST_DESTINATION, Optional.empty, null, false, false,
    // false, false, true, true, Optional.empty, Optional.empty, true, false}.
    FieldAppender.appendBooleans(builder, ", null, false, false, false, false, ", avoidTolls, ", ", avoidHighways);
    RuntimeUtils.appendAll(builder, ", ", waypointText, ", ", labelText);
    FieldAppender.appendBooleans(builder, ", ", primaryFlag, ", ", secondaryFlag);
    return builder.append("}").toString();
  }
}
