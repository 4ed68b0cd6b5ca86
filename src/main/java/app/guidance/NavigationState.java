/*
 * Value object bundling route data, guidance info, an integer mode and optional route progress,
 * with field-based equals, hashCode and toString that agree with each other. The volatile session
 * field rides along but is read by none of those three methods. createDefault does not build a
 * NavigationState; it prepares a MessengerIpcClient seeded with the default Config, an all-null
 * GuidanceInfo and a count of 1.
 */
package app.guidance;

import java.util.Objects;

import app.dispatch7.MessengerIpcClient;

import app.maps.util.MapsUtils;

import media.util.ConstantMaps;

import app.proto4.Config;

import app.route.RouteProgress;

import app.session.GuidanceInfo;

import solver.core.BitMask;

public final class NavigationState {
  public final Config routeData;

  public final GuidanceInfo guidance;

  public final RouteProgress routeProgress;

  public final int mode;

  /**
   * The driving session's active route (read by app.navigation.events.TrafficPromptHelper). Not
   * part of equality; nothing in the build sets it, so it stays null until a guidance session does.
   */
  public volatile app.routing.ActiveRoute.Session session;

  /**
   * Requires Config.defaultInstance to be non-null and fails with a NullPointerException
   * otherwise; the GuidanceInfo placed in index has every argument null.
   */
  public static MessengerIpcClient createDefault() {
    // StateHolder receives this builder and calls its buildRequest().
    MessengerIpcClient builder = new MessengerIpcClient(1);
    Config defaultConfig = Config.defaultInstance;
    Objects.requireNonNull(defaultConfig);
    builder.entries = defaultConfig;
    builder.index = new GuidanceInfo(null, null, null, null, null);
    builder.count = 1;
    return builder;
  }

  /**
   * No null checks: routeData and guidance must be non-null because equals and hashCode
   * dereference them, while routeProgress may be null.
   */
  public NavigationState(Config routeData, GuidanceInfo guidance, int mode, RouteProgress routeProgress) {
    this.routeData = routeData;
    this.guidance = guidance;
    this.mode = mode;
    this.routeProgress = routeProgress;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NavigationState)) {
      return false;
    }
    NavigationState other = (NavigationState) obj;
    RouteProgress otherProgress = other.routeProgress;
    // The comparison of routeProgress is null-safe, so two states that both lack progress can
    // still be equal.
    if (this.routeData.equals(other.routeData) && this.guidance.equals(other.guidance) && BitMask.isEqual(this.mode, other.mode)) {
      return this.routeProgress == null ? otherProgress == null : this.routeProgress.equals(otherProgress);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Config routeData = this.routeData;
    // Route data hash, memoized unless the message is still mutable.
    int dataHash;
    if (routeData.isMutable()) {
      dataHash = routeData.computeHashCode();
    } else {
      dataHash = routeData.memoizedHashCode;
      // Zero doubles as "not yet computed", so data whose real hash is 0 is recomputed on every
      // call.
      if (dataHash == 0) {
        dataHash = routeData.computeHashCode();
        routeData.memoizedHashCode = dataHash;
      }
    }
    // Fields are folded in a fixed order (data, guidance, mode, progress) by xor and multiply with
    // 1000003; a null routeProgress contributes 0, matching how equals treats it.
    int hashCode = ((dataHash ^ 1000003) * 1000003) ^ this.guidance.hashCode();
    int combined = (hashCode * 1000003) ^ BitMask.hash(this.mode);
    return (combined * 1000003) ^ (this.routeProgress == null ? 0 : this.routeProgress.hashCode());
  }

  @Override
  public final String toString() {
    String dataText = String.valueOf(this.routeData);
    String guidanceText = String.valueOf(this.guidance);
    int mode = this.mode;
    // Mode 1 prints OFF, 2 GUIDING, 3 CRUISING; any other value prints the word "null".
    String modeName = mode != 1 ? mode != 2 ? mode != 3 ? "null" : "CRUISING" : "GUIDING" : "OFF";
    String progressText = String.valueOf(this.routeProgress);
    // Capacity is the four texts' lengths plus room for the braces and ", " separators.
    int length = ConstantMaps.sum(dataText.length(), 3, guidanceText.length(), 2, modeName.length(), 2, progressText.length());
    return MapsUtils.joinStrings8(progressText, ", ", new StringBuilder(length + 1), modeName, guidanceText, dataText, "{", "}");
  }
}
