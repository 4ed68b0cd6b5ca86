/*
 * Gives access to a ConfigMessage response and shares a one-minute DEFAULT_INTERVAL.
 */
package net.eldatra.error;

import app.telemetry.ConfigMessage;

import java.time.Duration;

public interface ResponseSource {
  ConfigMessage getResponse();
  Duration DEFAULT_INTERVAL = Duration.ofMinutes(1);
}
