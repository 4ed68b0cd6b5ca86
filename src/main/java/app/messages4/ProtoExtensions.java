/*
 * Holds, as static constants, a0_2 values that each tie a host message type to a PointPair or
 * Snapshot value type, a number and k2_2.MESSAGE. Most are made through b0_2.C, with the value
 * type's default instance passed twice and null in fourth place. Two are built directly with new
 * a0_2 and a z marked true. Every initializer reads a host's default instance, so first use of
 * this class initializes each listed host and value type, if not already done, in field order.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.z;

/**
 * Extensions on several message types that carry PointPair or Snapshot values.
 */
public abstract class ProtoExtensions {
  /**
   * Numbers pair with hosts: 25000000 is used on RouteMessage, FlagWrapper and DeviceCapabilities,
   * each a different host, while the three RouteMessage entries use 25000000 to 25000002.
   */
  public static final a0_2 settingsPointPair = b0_2.C(Settings2.defaultInstance, PointPair.defaultInstance, PointPair.defaultInstance, null, 493613012, k2_2.MESSAGE);
  public static final a0_2 lanePointPair = b0_2.C(SensorReading.defaultInstance, PointPair.defaultInstance, PointPair.defaultInstance, null, 168744373, k2_2.MESSAGE);
  public static final a0_2 routeRequestPointPair = b0_2.C(RouteRequest2.defaultInstance, PointPair.defaultInstance, PointPair.defaultInstance, null, 168744374, k2_2.MESSAGE);
  public static final a0_2 waypointListPointPair = b0_2.C(WaypointList.defaultInstance, PointPair.defaultInstance, PointPair.defaultInstance, null, 182849961, k2_2.MESSAGE);
  public static final a0_2 waypointPointPair = b0_2.C(Waypoint.defaultInstance, PointPair.defaultInstance, PointPair.defaultInstance, null, 168744375, k2_2.MESSAGE);
  public static final a0_2 blobSpecPointPair = b0_2.C(BlobSpec.defaultInstance, PointPair.defaultInstance, PointPair.defaultInstance, null, 168744376, k2_2.MESSAGE);
  // Repeated extensions; the empty list is their default value.
  public static final a0_2 blobSpecPointPairs = new a0_2(BlobSpec.defaultInstance, p1_2.e, PointPair.defaultInstance, new z(null, 230980158, k2_2.MESSAGE, true));
  /**
   * Same shape as blobSpecPointPairs on the same host, differing only in the number.
   */
  public static final a0_2 blobSpecMorePointPairs = new a0_2(BlobSpec.defaultInstance, p1_2.e, PointPair.defaultInstance, new z(null, 502655809, k2_2.MESSAGE, true));
  public static final a0_2 routeMessagePointPair = b0_2.C(RouteMessage.DEFAULT_INSTANCE, PointPair.defaultInstance, PointPair.defaultInstance, null, 25000000, k2_2.MESSAGE);
  public static final a0_2 routeMessageSnapshot = b0_2.C(RouteMessage.DEFAULT_INSTANCE, Snapshot.defaultInstance, Snapshot.defaultInstance, null, 25000001, k2_2.MESSAGE);
  public static final a0_2 routeMessageSecondSnapshot = b0_2.C(RouteMessage.DEFAULT_INSTANCE, Snapshot.defaultInstance, Snapshot.defaultInstance, null, 25000002, k2_2.MESSAGE);
  public static final a0_2 locationUpdatePointPair = b0_2.C(LocationUpdate.defaultInstance, PointPair.defaultInstance, PointPair.defaultInstance, null, 168744377, k2_2.MESSAGE);
  public static final a0_2 flagWrapperPointPair = b0_2.C(FlagWrapper.defaultInstance, PointPair.defaultInstance, PointPair.defaultInstance, null, 25000000, k2_2.MESSAGE);
  /**
   * Last initializer, so it runs after every other field here has been set.
   */
  public static final a0_2 deviceCapabilitiesSnapshot = b0_2.C(DeviceCapabilities.defaultInstance, Snapshot.defaultInstance, Snapshot.defaultInstance, null, 25000000, k2_2.MESSAGE);
}
