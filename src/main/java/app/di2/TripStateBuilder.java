/*
 * Mutable builder for TripState, filled by TripState.toBuilder and then edited field by field.
 * build refuses to produce a state unless bits is exactly 15 and a non-zero state code has been
 * set; otherwise it throws IllegalStateException.
 */
package app.di2;

import net.eldatra.error.FetchError;

import app.config7.SessionConfig;

import navigation.route.RouteOptions;

import app.trip.TripSource;

public final class TripStateBuilder {
    // build() accepts only the value 15
    public byte bits;
    public boolean enabled;
    public TripSource source;
    public SessionConfig details;
    public RouteOptions options;
    public boolean isFinal;
    public FetchError extra;
    public int stateCode;

    public final TripState build() {
        // For example, bits of 11 lacks the bit 4, so build throws even if every field holds a
        // value.
        if (this.bits == 15 && this.stateCode != 0) {
            return new TripState(this.stateCode, this.enabled, this.source, this.details, this.options, this.isFinal, this.extra);
        }

        throw new IllegalStateException();
    }
}
