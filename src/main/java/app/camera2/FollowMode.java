package app.camera2;

/**
 * "Follow" camera modes which determine the behavior of the camera during follow mode navigation.
 */
public enum FollowMode {
  /**
   * In this mode, the camera follows the user's location, but does not rotate with the vehicle's
   * bearing.
   */
  LOCATION_ONLY(2),

  /**
   * In this mode, both the user's location and bearing are used considered when adjusting the
   * camera.
   */
  LOCATION_AND_BEARING(3);

  /**
   * These codes are 2 and 3, not the ordinals. Anything mapping to or from a number must use this
   * field.
   */
  public final int value;

  FollowMode(int value) {
    this.value = value;
  }
}
