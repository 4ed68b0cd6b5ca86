package app.events;

import app.telemetry.ConfigMessage;

import java.time.Duration;

import net.eldatra.error.ResponseSource;

/**
 * A quantized (coarse) location result the quantized-location readiness signal keeps: the response
 * it came in, when it was received (elapsed realtime) and how long it stays valid.
 */
public final class QuantizedLocation implements ResponseSource {
    public final ConfigMessage response;
    public final Duration receivedAt;
    public final Duration expiration;

    public QuantizedLocation(ConfigMessage response, Duration receivedAt, Duration expiration) {
        this.response = response;
        this.receivedAt = receivedAt;
        this.expiration = expiration;
    }

    @Override
    public ConfigMessage getResponse() {
        return response;
    }

    /** When it was received (elapsed realtime). */
    public Duration time() {
        return receivedAt;
    }
}
