/*
 * Shows SpeedometerState to the view layer through TransitItem and tripview.TripViewModel; each
 * getter reads the shared state, or the int fields held here, at call time. isOpen, meaning
 * navigating and active, gates refresh, the two RouteRepository builders and both overspeed
 * checks. getStyle uses up pending animation flags, and getAnchor and getOffset build a
 * RouteRepository from a NavigationMessage, a RouteRequest and LoggingExtras. isHidden and
 * isExpanded compare current speed against the limit using NavigationHelper thresholds. The
 * TripViewModel methods at the end forward to TransitItem ones.
 */
package app.speedometer;

import beyondHal2000.hanyan.R;

import com.google.android.libraries.navigation.internal.proto.v_2;

import java.util.EnumMap;

import app.proto7.RouteRequest;
import app.proto7.TrafficMessageBuilder;

import app.proto10.EmptyMessageBuilder;
import app.proto10.NavigationMessage;

import app.alert.Severity;

import app.proto13.DistanceUnit;

import app.time.TimeSpan;
import app.core3.Holder;
import navigation.keys.KeyConstants;
import app.values.IntValue;
import app.logging.LoggingExtrasBuilder;
import app.logging.LoggingExtras;
import repository.RouteRepository;
import logging.NativeLoader;
import levels.LogLevel;
import app.maps.util.MapsUtils;
import preferences.SettingKey;
import settings.SettingsStore;
import nav.actions.NavigationHelper;
import app.imaging.RateValue;
import app.transit.model.TransitItem;
import app.transit.model.TransitMarker;
import app.transit.model.TransitStyle;

class SpeedometerViewModel implements TransitItem, tripview.TripViewModel {
  public final SpeedometerState state;

  /**
   * getIndex through getPadding return these fields unchanged, in declaration order; nothing in
   * this class writes them after initialization.
   */
  public int normalColor = 0xFFFFFF;
  public int highlightStyle = 0;
  public int minorAlertColor = 0xD93025;
  public int majorAlertColor = 0xD93025;
  public int cameraAlertColor = 0xD93025;
  public int warningColor = 0xD93025;
  public int backgroundColor = 0xFFFFFF;
  public int textColor = 0xFFFFFF;

  public SpeedometerViewModel(SpeedometerState state) {
    this.state = state;
  }

  /**
   * True only while both isNavigating and isActive hold.
   */
  @Override public Boolean isOpen() {
    SpeedometerState s = state;
    return (s.isNavigating && s.isActive);
  }

  @Override public Boolean isClosed() {
    SpeedometerState s = state;
    // A null vehicleType gives false because only == comparisons are made; any mode other than the
    // four listed is also false.
    if (!s.isOnRoute || !s.isSpeedometerEnabled) return false;
    RateValue mode = s.vehicleType;
    return mode == RateValue.TWO_WHEELER || mode == RateValue.DRIVE
        || mode == RateValue.TAXICAB || mode == RateValue.BICYCLE;
  }

  @Override public TransitStyle getStyle() {
    SpeedometerState s = state;
    // A cached style is reused until it becomes selected; only then is a new one built from the
    // pending flags.
    TransitStyle current = s.animation;
    if (current != null && !current.selected) {
      return current;
    }
    int pendingType;
    // Example: with A and B both pending, this call yields type 1 and clears only A, so the next
    // rebuild yields type 2; with none pending the type is 4.
    if (s.animationPendingA) {
      pendingType = 1;
      s.animationPendingA = false;
    } else if (s.animationPendingB) {
      pendingType = 2;
      s.animationPendingB = false;
    } else if (s.animationPendingC) {
      pendingType = 3;
      s.animationPendingC = false;
    } else {
      pendingType = 4;
    }
    return s.animation = new TransitStyle(pendingType, this);
  }

  @Override public NavViewAttachListener getLabel() {
    return state.attachListener;
  }

  @Override public Boolean isSelected() {
    return isOpen();
  }

  @Override public Boolean isVisible() {
    return state.isActive;
  }

  /**
   * Writes the inverse of isSpeedometerEnabled to the store and changes no state itself; when
   * SpeedometerPrefsListener is registered, its enabled-key branch carries the change into the
   * controller and the state.
   */
  @Override public void refresh() {
    if (isOpen()) {
      SpeedometerState s = state;
      ((SettingsStore) s.settings).setBoolean(
          SettingKey.SPEEDOMETER_ENABLED_KEY, !s.isSpeedometerEnabled);
    }
  }

  @Override public RouteRepository getAnchor() {
    // Returns null while the speedometer is disabled; otherwise it builds a RouteRepository for
    // KEY_27 whose message records whether the view is open.
    if (!state.isSpeedometerEnabled) return null;

    NativeLoader logger = RouteRepository.LOGGER;
    v_2 requestBuilder = (TrafficMessageBuilder) RouteRequest.DEFAULT_INSTANCE.u();
    LoggingExtrasBuilder contextBuilder = LoggingExtras.builder();
    v_2 messageBuilder = (EmptyMessageBuilder) NavigationMessage.DEFAULT_INSTANCE.u();
    int value;
    if (isOpen()) {
      value = 2;
    } else {
      value = 3;
    }
    if (!messageBuilder.b.o()) {
      messageBuilder.r();
    }
    NavigationMessage message = (NavigationMessage) messageBuilder.b;
    // Open is stored as 1, closed as 2.
    value--;
    // Guess: NavigationMessage's fields are named a/b by its runtime; b read as the tree's value, a as its bitField.
    message.b = value;
    message.a |= 1;
    NavigationMessage navigationMessage = (NavigationMessage) messageBuilder.u();
    IntValue elementId = KeyConstants.KEY_27;
    RouteRepository params = new RouteRepository(navigationMessage, null, false, null, elementId,
        (RouteRequest) requestBuilder.u(), null, contextBuilder.build(), null);
    // Invalid parameters are logged as a warning and still returned to the caller.
    if (!params.isValid()) {
      NativeLoader invalidLogger = RouteRepository.LOGGER;
      // Guess: the tree's logutil.Logs.log, the same call shape as MapsUtils.logWarning.
      MapsUtils.logWarning(LogLevel.DEFAULT,
          "Attempted to build invalid UE3 params, see http://docs.example/logging-errors#general-validity",
          '\u0353', invalidLogger);
    }
    return params;
  }

  @Override public RouteRepository getOffset() {
    SpeedometerState s = state;
    // Null unless a non-negative limit is known and hasSpeedLimit holds; the message then records
    // whether the speedometer is enabled.
    if (s.speedLimit < 0 || !s.hasSpeedLimit) return null;

    NativeLoader logger = RouteRepository.LOGGER;
    v_2 requestBuilder = (TrafficMessageBuilder) RouteRequest.DEFAULT_INSTANCE.u();
    LoggingExtrasBuilder contextBuilder = LoggingExtras.builder();
    v_2 messageBuilder = (EmptyMessageBuilder) NavigationMessage.DEFAULT_INSTANCE.u();
    int value;
    if (s.isSpeedometerEnabled) {
      value = 2;
    } else {
      value = 3;
    }
    if (!messageBuilder.b.o()) {
      messageBuilder.r();
    }
    NavigationMessage message = (NavigationMessage) messageBuilder.b;
    // Enabled is stored as 1, disabled as 2.
    value--;
    // Guess: NavigationMessage's fields are named a/b by its runtime; b read as the tree's value, a as its bitField.
    message.b = value;
    message.a |= 1;
    NavigationMessage navigationMessage = (NavigationMessage) messageBuilder.u();
    IntValue elementId = KeyConstants.KEY_26;
    // Set before contextBuilder.build runs below, so the travelMode of 3 reaches the LoggingExtras
    // only when the view is not open.
    if (!isOpen()) {
      contextBuilder.travelMode = 3;
    }
    RouteRepository params = new RouteRepository(navigationMessage, null, false, null, elementId,
        (RouteRequest) requestBuilder.u(), null, contextBuilder.build(), null);
    if (!params.isValid()) {
      NativeLoader invalidLogger = RouteRepository.LOGGER;
      // Guess: the tree's logutil.Logs.log, the same call shape as MapsUtils.logWarning.
      MapsUtils.logWarning(LogLevel.DEFAULT,
          "Attempted to build invalid UE3 params, see http://docs.example/logging-errors#general-validity",
          '\u0353', invalidLogger);
    }
    return params;
  }

  @Override public Integer getIndex() {
    return normalColor;
  }

  @Override public Integer getCount() {
    return highlightStyle;
  }

  @Override public Integer getRank() {
    return minorAlertColor;
  }

  @Override public Integer getLevel() {
    return majorAlertColor;
  }

  @Override public Integer getWidth() {
    return cameraAlertColor;
  }

  @Override public Integer getHeight() {
    return warningColor;
  }

  @Override public Integer getOrder() {
    return backgroundColor;
  }

  @Override public Integer getPadding() {
    return textColor;
  }

  /**
   * True when isOpen or isClosed holds; isClosed alone can make it true while not navigating.
   */
  @Override public Boolean isLocked() {
    return isOpen() || isClosed();
  }

  @Override public TransitMarker getExtras() {
    // The provider from the last updateSpeedUnit call, or the one built from
    // SpeedLimitParams.DEFAULT in the state's constructor.
    return state.speedLimitProvider;
  }

  @Override public Boolean isEnabled() {
    return state.displayMode == 3;
  }

  @Override public Integer getColor() {
    // Only MILES selects the mph label; KILOMETERS, any other unit and null fall through to the
    // kph label.
    return state.speedUnit == DistanceUnit.MILES
        ? R.string.SPEEDOMETER_LABEL_MPH
        : R.string.SPEED_LIMIT_LABEL_KPH;
  }

  @Override public Integer getDistance() {
    return state.speedUnit == DistanceUnit.MILES
        ? R.plurals.DA_SPEED_FORMAT_MILES_PER_HOUR_EXTENDED
        : R.plurals.DA_SPEED_FORMAT_KILOMETERS_PER_HOUR_EXTENDED;
  }

  @Override public String getName() {
    SpeedometerState s = state;
    // -1 is the no-reading value and shows as "--"; other negatives print as they are, e.g. -2
    // becomes "-2".
    if (s.currentSpeed == -1) return "--";
    return Integer.toString(s.currentSpeed);
  }

  @Override public Integer getCode() {
    return state.currentSpeed;
  }

  @Override public Boolean isHighlighted() {
    // Fixed cut-off of 100 whatever the unit, so -1 and any other negative give false.
    return state.currentSpeed >= 100;
  }

  @Override public Boolean isHidden() {
    if (!isOpen()) return false;
    SpeedometerState s = state;
    NavigationHelper h = s.helper;
    // The cast requires helper.primary to be an EnumMap keyed by Severity with Float percentages.
    EnumMap<Severity, Float> thresholds = (EnumMap<Severity, Float>) h.primary;
    int currentSpeed = s.currentSpeed;
    int speedLimit = s.speedLimit;
    DistanceUnit units = s.speedUnit;

    // With no MINOR entry the margin is a flat 5 for MILES or 10 otherwise, e.g. limit 50 km/h
    // triggers at 60; with a MINOR percentage p the cut-off is (100 + p) * limit / 100 in float,
    // so p 10 and limit 50 give 55.0, where 55 triggers and 54 does not.
    Float minorSpeedup = thresholds.get(Severity.MINOR);
    if (minorSpeedup == null) {
      int defaultSpeedup = units == DistanceUnit.MILES ? 5 : 10;
      return currentSpeed >= speedLimit + defaultSpeedup;
    } else {
      return currentSpeed >= ((100.0f + minorSpeedup) * speedLimit / 100.0f);
    }
  }

  @Override public Boolean isExpanded() {
    if (!isOpen()) return false;
    SpeedometerState s = state;
    NavigationHelper h = s.helper;
    EnumMap<Severity, Float> thresholds = (EnumMap<Severity, Float>) h.primary;
    int currentSpeed = s.currentSpeed;
    int speedLimit = s.speedLimit;
    DistanceUnit units = s.speedUnit;

    // With no MAJOR entry the margin is a flat 10 for MILES or 20 otherwise, e.g. limit 100 km/h
    // triggers at 120; a MAJOR percentage of 20 with limit 100 gives a cut-off of 120.0.
    Float majorSpeedup = thresholds.get(Severity.MAJOR);
    if (majorSpeedup == null) {
      int defaultSpeedup = units == DistanceUnit.MILES ? 10 : 20;
      return currentSpeed >= speedLimit + defaultSpeedup;
    } else if (currentSpeed >= ((100.0f + majorSpeedup) * speedLimit / 100.0f)) {
      return true;
    } else {
      // Reached only when a MAJOR percentage exists and the speed is below it: true when both
      // holders have values and quaternary's elapsedMillis minus tertiary's Long is at least
      // secondary's Double times 1000, e.g. 3.0, 10000 and elapsed 13500 give 3500 >= 3000.
      return ((Holder) h.secondary).isPresent() && ((Holder) h.tertiary).isPresent()
          && ((TimeSpan) h.quaternary).elapsedMillis() - ((Long) ((Holder) h.tertiary).get()).longValue()
          >= ((Double) ((Holder) h.secondary).get()).doubleValue() * 1000.0;
    }
  }

  // TripViewModel, as RedesignedSpeedLimitLayout binds it through NavStateReader (see its codes 15-29).
  @Override public Boolean isTrafficDelayed() {
    return isOpen();
  }

  /**
   * Each TripViewModel method from here on returns the result of one TransitItem method, boxed as
   * Object; the pairings follow the code, not the names.
   */
  @Override public Object tollRoad() {
    return isSelected();
  }

  @Override public Object ferryRoute() {
    // Forwards to getStyle, so a call can clear a pending animation flag and replace the cached
    // style.
    return getStyle();
  }

  @Override public Object tunnelRoute() {
    return getOffset();
  }

  @Override public Object speedLimit() {
    return getExtras();
  }

  @Override public Object signalCount() {
    return getName();
  }

  @Override public Object junctionType() {
    return getColor();
  }

  @Override public Object roundaboutExit() {
    // Forwards to getAnchor, which builds a new RouteRepository on each call.
    return getAnchor();
  }

  @Override public Object arrivalTime() {
    return isLocked();
  }

  @Override public void toggleVoice() {
    // Calls refresh, so it writes the inverted enabled setting only while the view is open.
    refresh();
  }

  @Override public Object mapMatched() {
    return isHidden();
  }

  @Override public Object guidanceActive() {
    return isExpanded();
  }

  @Override public Object offRoute() {
    return isVisible();
  }
}
