// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): a navigation step: maneuver, lanes with their image, cue text and road.
package androidx.car.app.navigation.model;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

import java.util.ArrayList;
import java.util.List;

public final class Step {
  private final Maneuver maneuver;
  private final List<Lane> lanes;
  private final CarIcon lanesImage;
  private final CarText cue;
  private final CarText road;

  public Step(Maneuver maneuver, List<Lane> lanes, CarIcon lanesImage, CarText cue, CarText road) {
    this.maneuver = maneuver;
    this.lanes = new ArrayList<>(lanes);
    this.lanesImage = lanesImage;
    this.cue = cue;
    this.road = road;
  }

  public List<Lane> getLanes() {
    return lanes;
  }

  public CarIcon getLanesImage() {
    return lanesImage;
  }

}
