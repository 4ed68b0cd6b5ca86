/*
 * Immutable value describing a trip: a state code, two flags, its source, session details, route
 * options and an optional fetch error. Changes go through toBuilder, which copies every field into
 * a TripStateBuilder already marked complete, so callers can change a few fields and call build.
 * Equality covers all seven fields. The hash mixes the same fields with the multiplier 1000003,
 * and toString turns the state code into a name.
 */
package app.di2;

import net.eldatra.error.FetchError;

import app.config7.SessionConfig;

import unnamed.RuntimeUtils;

import app.strings.StringConcat;

import navigation.route.RouteOptions;

import solver.core.BitMask;

import app.trip.TripSource;

public final class TripState {

    /**
     * Codes 1 to 4 print as INITIALIZING, LOADING, COMPLETE and ERROR; any other value prints as
     * null. The builder rejects 0.
     */
    public final int stateCode;
    public final boolean enabled;
    public final TripSource source;
    public final SessionConfig details;
    public final RouteOptions options;
    public final boolean isFinal;
    public final FetchError extra;

    public TripState(int stateCode, boolean enabled, TripSource source, SessionConfig details, RouteOptions options, boolean status2, FetchError extra) {
        this.stateCode = stateCode;
        this.enabled = enabled;
        this.source = source;
        this.details = details;
        this.options = options;
        this.isFinal = status2;
        this.extra = extra;
    }

    public final TripStateBuilder toBuilder() {
        TripStateBuilder builder = new TripStateBuilder();
        builder.stateCode = this.stateCode;
        builder.enabled = this.enabled;
        builder.source = this.source;
        builder.details = this.details;
        builder.options = this.options;
        builder.isFinal = this.isFinal;
        builder.extra = this.extra;
        // Setting bits to 15 marks every required bit as set, so the copy passes build without
        // further setup.
        builder.bits = 15;
        return builder;
    }

    @Override
    public final boolean equals(Object another) {
        // An identical reference returns true at once; a non-TripState argument, including null,
        // returns false.
        if (another != this) {
            if (another instanceof TripState) {
                TripState state = (TripState) another;

                FetchError extra = state.extra;
                RouteOptions stateOptions = state.options;
                SessionConfig stateDetails = state.details;
                TripSource stateSource = state.source;

                // The state code is compared through BitMask.equal rather than ==. Each reference
                // field after it is compared null-safely, with two nulls counting as equal.
                if (BitMask.equal(this.stateCode, state.stateCode)) {
                    if (this.enabled == state.enabled) {
                        TripSource source = this.source;
                        if (source == null ? stateSource == null : source.equals(stateSource)) {
                            SessionConfig sourceDetails = this.details;
                            if (sourceDetails == null ? stateDetails == null : sourceDetails.equals(stateDetails)) {
                                RouteOptions options = this.options;
                                if (options == null ? stateOptions == null : options.equals(stateOptions)) {
                                    if (this.isFinal == state.isFinal) {
                                        FetchError fetchError = this.extra;
                                        if (fetchError == null ? extra == null : fetchError.equals(extra)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }


        return true;
    }

    @Override
    public final int hashCode() {
        int stateCode = this.stateCode;
        TripSource source = this.source;
        SessionConfig details = this.details;
        RouteOptions options = this.options;
        FetchError extra = this.extra;

        int mix = BitMask.hash(stateCode);
        // 1237 is the hash of the constant false field between the code and the flag
        mix = ((mix ^ 1000003) * 1000003 ^ 1237) * 1000003 ^ (this.enabled ? 1231 : 1237);
        // -721379959 is 1000003 times 1000003 wrapped to int, so this one multiply stands for two
        // mixing steps with nothing XORed between them.
        mix = (mix * -721379959) ^ (source == null ? 0 : source.hashCode());
        mix *= 1000003;
        int detailsHash;
        if (details == null) {
            detailsHash = 0;
        } else if (details.o()) {
            detailsHash = details.s();
        } else {
            // memoized hash; zero means not computed yet
            detailsHash = details.az;
            if (detailsHash == 0) {
                detailsHash = details.s();
                details.az = detailsHash;
            }
        }
        mix ^= detailsHash;
        mix *= 1000003;
        mix ^= options == null ? 0 : options.hashCode();
        mix *= 1000003;
        mix ^= this.isFinal ? 1231 : 1237;

        // 583896283 is 1000003 cubed wrapped to int, which gives three mixing steps before the
        // error is folded in.
        mix *= 583896283;
        // The error contributes only the hash of its errorCode, while equals compares the whole
        // FetchError.
        mix ^= extra != null ? extra.errorCode.hashCode() : 0;

        return mix;
    }

    @Override
    public final String toString() {
        String statusStr;

        String sourceStr = String.valueOf(this.source);
        switch (this.stateCode) {
            case 1 -> statusStr = "INITIALIZING";
            case 2 -> statusStr = "LOADING";
            case 3 -> statusStr = "COMPLETE";
            case 4 -> statusStr = "ERROR";
            default -> statusStr = "null";
        }
        String detailsStr = String.valueOf(this.details);
        String optionsStr = String.valueOf(this.options);
        String extraStr = String.valueOf(this.extra);

        // The capacity adds up the field strings plus the lengths of the literal separators
        // appended below, so the builder should not need to grow.
        StringBuilder sb = new StringBuilder(statusStr.length() + 10 + sourceStr.length() + 2 + detailsStr.length() + 2 + optionsStr.length() + 15 + String.valueOf(0).length() + 2 + extraStr.length());

        // The output holds the fixed literals ", false, " and ", null, 0, " between fields, so
        // their positions stay stable whatever the state.
        RuntimeUtils.appendFlag("{", statusStr, ", false, ", sb, enabled);

        RuntimeUtils.appendStrings(sb, ", null, ", sourceStr, ", ", detailsStr);
        RuntimeUtils.appendFlag(", ", optionsStr, ", ", sb, isFinal);
        return StringConcat.appendAndBuild(", null, 0, ", extraStr, "}", sb);
    }
}
