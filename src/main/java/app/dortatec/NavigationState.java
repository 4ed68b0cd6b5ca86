/*
 * Keeps the objects the navigation classes share, a state holder and a Handler bound to the main
 * looper, and turns incoming state maps into NavState fields. updateFromMap copies four
 * Integer-valued entries and then calls NavState.scheduleUpdate once per map, even when it copied
 * no value.
 */
package app.dortatec;

import android.os.Handler;
import android.os.Looper;

import holder.StateHolder;

import java.util.Map;

/** Holds shared navigation objects and applies state updates received as maps. */
public abstract class NavigationState {

  public static StateHolder stateHolder;
  /**
   * Created when the class initializes; anything posted here, such as LifecycleHandler's tasks,
   * runs on the main thread.
   */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Copies the integer values for remaining distance, remaining duration, current charge and
   * next stop charge into {@link NavState}; the other keys are read but not stored.
   */
  public static void updateFromMap(Map map) {
    boolean navigating = NavState.navigating;
    map.get("routeName");
    map.get("destinationName");
    map.get("destinationAddress");
    map.get("currentStepInstruction");
    map.get("currentStepDistanceMeters");
    map.get("currentStepDistanceText");
    map.get("currentStepManeuver");

    Object remDistObj = map.get("remainingDistanceMeters");
    // Only an Integer is accepted: a value of 12000 stored as an Integer is copied, while a Long,
    // a Double or a missing key leaves the old field value in place.
    Number remDistNum = remDistObj instanceof Integer ? (Integer) remDistObj : null;
    if (remDistNum != null) NavState.remainingDistance = remDistNum.intValue();

    map.get("remainingDistanceText");

    Object remDurObj = map.get("remainingDurationMinutes");
    Number remDurNum = remDurObj instanceof Integer ? (Integer) remDurObj : null;
    if (remDurNum != null) NavState.remainingMinutes = remDurNum.intValue();

    map.get("remainingDurationText");

    Object socObj = map.get("currentSoc");
    Number socNum = socObj instanceof Integer ? (Integer) socObj : null;
    if (socNum != null) NavState.currentCharge = socNum.intValue();

    map.get("estimatedArrivalSoc");
    map.get("nextChargingStopName");
    map.get("nextChargingStopDistanceText");
    map.get("currentSpeedKmh");
    map.get("speedLimitKmh");
    map.get("nextStopName");
    map.get("nextStopDistanceKm");
    map.get("nextStopDurationMinutes");

    Object tSocObj = map.get("nextStopSoc");
    Number tSocNum = tSocObj instanceof Integer ? (Integer) tSocObj : null;
    if (tSocNum != null) NavState.targetCharge = tSocNum.intValue();

    map.get("destinationName2");
    map.get("destinationDistanceKm");
    map.get("destinationDurationMinutes");
    map.get("destinationSoc");

    // Reached for every map, even one holding none of the four keys; a null map fails earlier, at
    // the first get.
    NavState.scheduleUpdate();
  }
}
