/*
 * Fixes, during class initialization, the transport-mode set exposed as TRANSPORT_MODES.
 */
package app.providers;

import app.imaging.RateValue;

import navigation.keys.KeyConstants;

import repository.RouteRepository;

import collect.ActivityDefaults;
import collect.DefaultState;

/** Holds the set of transport modes. */
public abstract class TransportModes {

  /** Defines transport modes */
  public static final ActivityDefaults TRANSPORT_MODES;

  static {
    // These lookups run once, in this order, before the set is built.
    RouteRepository.of(KeyConstants.KEY_9);
    RouteRepository.of(KeyConstants.KEY_7);
    RouteRepository.of(KeyConstants.KEY_6);
    RouteRepository.of(KeyConstants.KEY_13);
    RouteRepository.of(KeyConstants.KEY_11);
    RouteRepository.of(KeyConstants.KEY_10);
    RouteRepository.of(KeyConstants.KEY_12);
    RouteRepository.of(KeyConstants.KEY_8);

    RateValue drive = RateValue.DRIVE;
    RateValue taxi = RateValue.TAXI;
    RateValue twoWheeler = RateValue.TWO_WHEELER;
    DefaultState.setOf(drive, taxi, twoWheeler);
    // TAXI goes only into the setOf call above; TRANSPORT_MODES holds DRIVE, WALK, BICYCLE and
    // TWO_WHEELER.
    TRANSPORT_MODES = DefaultState.of(drive, RateValue.WALK, RateValue.BICYCLE, twoWheeler);
  }
}
