/*
 * Callback receiving a location update: a DurationCalculator, ProblemCategory, double value and
 * long time.
 */
package app.guidance;

import navigation.route.DurationCalculator;

import app.imaging.ProblemCategory;

public interface LocationListener2 extends Callback {
  void onLocationUpdate(DurationCalculator calculator, ProblemCategory category, double value, long time);
}
