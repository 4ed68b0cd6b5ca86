/*
 * The constructor builds a fixed table of prompt distance limits per incident type from the lazily
 * provided navigation options. Each later check compares the current camera position's distance to
 * an incident against that limit. The table never changes after construction, but the camera state
 * is read fresh from the location controller on every check.
 */
package app.incident;

import app.location2.GmmLocationController;
import app.proto13.IncidentType;
import app.proto3.NavigationOptions2;
import app.proto3.PromptConfig;
import app.proto3.PromptSettings;

import positioning.CameraState;

import checks.Preconditions;

import collections.CollectionSizes;
import app.collect.CollectionUtils;

import com.google.android.libraries.navigation.internal.pk.f0_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;

import config.suppliers.LazyHandleProvider;

import java.util.LinkedHashMap;

/**
 * Checks whether the user is close enough to an incident to be prompted about it, using a
 * configured distance limit per incident type.
 */
public final class PelvatorPromptThresholds {

  public final LinkedHashMap distanceThresholds;
  public final GmmLocationController locationController;

  public PelvatorPromptThresholds(
      LazyHandleProvider ugcPelvatorParameters, GmmLocationController gmmLocationController) {
    Preconditions.checkParameterNotNull("ugcPelvatorParameters", ugcPelvatorParameters);
    Preconditions.checkParameterNotNull("gmmLocationController", gmmLocationController);

    this.locationController = gmmLocationController;

    // The handle is cast to NavigationOptions2, so the provider must supply that type. Missing
    // promptSettings fall back to PromptSettings.DEFAULT_INSTANCE.
    PromptSettings promptSettings =
        ((NavigationOptions2) ugcPelvatorParameters.getHandle()).promptSettings;
    Iterable promptConfigList =
        (promptSettings == null ? PromptSettings.DEFAULT_INSTANCE : promptSettings)
            .promptConfigList;
    Preconditions.checkValueNotNull("getPromptConfigList(...)", promptConfigList);
    int capacity = CollectionUtils.mapCapacity(CollectionSizes.sizeOrDefault(promptConfigList));
    // The initial capacity is derived from the config count, with a floor of 16.
    LinkedHashMap incidentTypeToLimitMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
    for (PromptConfig config : (Iterable<PromptConfig>) promptConfigList) {
      IncidentType incidentType = IncidentType.fromValue(config.type);
      // A type value that IncidentType does not recognize is filed under INCIDENT_ROAD_CLOSED. For
      // duplicate types, the later config's limit overwrites the earlier one.
      if (incidentType == null) {
        incidentType = IncidentType.INCIDENT_ROAD_CLOSED;
      }
      incidentTypeToLimitMap.put(incidentType, config.limit);
    }
    this.distanceThresholds = incidentTypeToLimitMap;
  }

  public final boolean isWithinPromptDistance(h0_2 incidentLatLng, IncidentType incidentType) {
    CameraState cameraState = locationController.getCameraState();
    if (cameraState != null) {
      double distance = f0_2.a(cameraState.getPosition(), incidentLatLng);
      Integer threshold = (Integer) distanceThresholds.get(incidentType);
      // A type with no configured limit uses 5000. The test is inclusive, so with that default a
      // computed distance of 4800 or exactly 5000 is within range, and 5200 is not.
      return distance <= (threshold != null ? threshold.intValue() : 5000);
    }
    // Without a camera state there is no position to measure from, so the check answers false.
    return false;
  }
}
