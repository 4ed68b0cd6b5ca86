/*
 * Pairs a ConfigMessage with an Instant fixed at construction: the message's timeoutMillis
 * converted by TimeUtil when flag 4 of bitField0 is set, otherwise one millisecond before the
 * epoch.
 */
package net.eldatra.error;

import app.telemetry.ConfigMessage;
import app.telemetry.CounterMessage;
import app.time.TimeUtil;

import java.time.Instant;

public final class TimestampedResponse implements ResponseSource {
  public final ConfigMessage response;
  public final Instant timestamp;
  /**
   * response must be non-null, because its counters field is read at once.
   */
  public TimestampedResponse(ConfigMessage response) {
    this.response = response;
    CounterMessage counters = response.counters;
    final int limit = (counters == null ? CounterMessage.DEFAULT_INSTANCE : counters).limit;
    final int offset = (counters == null ? CounterMessage.DEFAULT_INSTANCE : counters).offset;
    // Bit 4 marks the timeout as present.
    timestamp = (response.bitField0 & 4) != 0
        ? TimeUtil.toInstant(response.timeoutMillis)
        : Instant.ofEpochMilli(-1L);
  }

  @Override
  public ConfigMessage getResponse() {
    return response;
  }
}
