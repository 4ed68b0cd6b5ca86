package maneuverproto;

// Maneuver type constants of a route step
public enum LabelBase {

  MANEUVER_UNKNOWN(0),

  DEPART(1),

  NAME_CHANGE(2),

  STRAIGHT(3),

  TURN(4),

  UTURN(5),

  ON_RAMP(6),

  OFF_RAMP(7),

  FORK(8),

  MERGE(9),

  ROUNDABOUT_ENTER(10),

  ROUNDABOUT_EXIT(11),

  ROUNDABOUT_ENTER_AND_EXIT(12),

  FERRY(13),

  FERRY_TRAIN(14),

  DESTINATION(15);

  public final int number;

  LabelBase(int number) {
    this.number = number;
  }

  @Override
  public final String toString() {
    return Integer.toString(number);
  }

  /** The maneuver with this wire number, or null when none has it. */
  public static LabelBase forNumber(int value) {
    for (LabelBase maneuver : values()) {
      if (maneuver.number == value) {
        return maneuver;
      }
    }
    return null;
  }
}
