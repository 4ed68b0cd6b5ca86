/*
 * Turns an object into an int in one of several ways chosen by kind, so that one ToIntFunction
 * class backs all the shared constants. Kind 0 maps a builder's limit to an enum number. Kinds 1,
 * 2, 5 and 6 round a Duration with MapsUtils and take whole seconds. Kind 3 takes the identity
 * hash, kind 8 unboxes an Integer, and every other kind, including 9, returns a Replacement's
 * start. applyAsInt casts its argument for the chosen branch, so a mismatched object fails with
 * ClassCastException.
 */
package app.dispatch3;

import app.messages2.RouteSegmentsBuilder;

import app.maps.util.MapsUtils;
import app.distance.Replacement;

import java.time.Duration;
import java.util.function.ToIntFunction;

public final class IntMapper implements ToIntFunction {
    public static final IntMapper ENUM_VALUE_MAPPER;
    public static final IntMapper TIMEOUT_SECONDS;
    public static final IntMapper DELAY_SECONDS;
    public static final IntMapper IDENTITY_HASH;
    public static final IntMapper INTERVAL_SECONDS;
    public static final IntMapper DURATION_SECONDS;
    public static final IntMapper INTEGER_VALUE;
    public static final IntMapper REPLACEMENT_START;
    public final int kind;

    static {
        ENUM_VALUE_MAPPER = new IntMapper(0);
        TIMEOUT_SECONDS = new IntMapper(1);
        DELAY_SECONDS = new IntMapper(2);
        IDENTITY_HASH = new IntMapper(3);
        INTERVAL_SECONDS = new IntMapper(5);
        DURATION_SECONDS = new IntMapper(6);
        INTEGER_VALUE = new IntMapper(8);
        // Kind 9 has no case label of its own and is served by the default branch, which reads
        // Replacement.start.
        REPLACEMENT_START = new IntMapper(9);
    }

    public IntMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(final Object o) {
        int n = 0;
        switch (this.kind) {
            default: {
                return ((Replacement)o).start;
            }
            case 8: {
                // Casting Object to int unboxes an Integer, so a null argument throws
                // NullPointerException and any other type throws ClassCastException.
                return (int)o;
            }
            case 6: {
                // toSeconds returns a long, and the int cast keeps only the low 32 bits for
                // durations beyond the int range.
                return (int)MapsUtils.roundDurationToSeconds((Duration)o).toSeconds();
            }
            case 5: {
                return (int)MapsUtils.roundDurationToSeconds((Duration)o).toSeconds();
            }
            case 3: {
                // identityHashCode returns 0 for null, so this kind accepts a null argument.
                return System.identityHashCode(o);
            }
            case 2: {
                return (int)MapsUtils.roundDurationToSeconds((Duration)o).toSeconds();
            }
            case 1: {
                return (int)MapsUtils.roundDurationToSeconds((Duration)o).toSeconds();
            }
            case 0: {
                final RouteSegmentsBuilder routeSegmentsBuilder = (RouteSegmentsBuilder)o;
                // Limits 0 to 9 map to n 2 to 11, so n - 2 gives back the limit unchanged; for
                // example limit 4 gives n 6 and then returns 4. Any other limit leaves n at 0.
                switch (routeSegmentsBuilder.limit) {
                    case 9: {
                        n = 11;
                        break;
                    }
                    case 8: {
                        n = 10;
                        break;
                    }
                    case 7: {
                        n = 9;
                        break;
                    }
                    case 6: {
                        n = 8;
                        break;
                    }
                    case 5: {
                        n = 7;
                        break;
                    }
                    case 4: {
                        n = 6;
                        break;
                    }
                    case 3: {
                        n = 5;
                        break;
                    }
                    case 2: {
                        n = 4;
                        break;
                    }
                    case 1: {
                        n = 3;
                        break;
                    }
                    case 0: {
                        n = 2;
                        break;
                    }
                }
                // An n of 0 is turned into 1 so that the unknown-value check below reports it with
                // IllegalArgumentException.
                if (n == 0) {
                    n = 1;
                }
                if (n != 0) {
                    if (n == 1) {
                        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                    }
                    return n - 2;
                }
                else {
                    throw null;
                }
            }
        }
    }
}
