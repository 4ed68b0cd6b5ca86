/*
 * Accepts a logged event only when its type is 115 and the nav session inside it has status 4, or
 * accepts every event when the flag given at construction is true. The event type is first mapped
 * to a source number and the session status to a state number. An unrecognised value at either
 * step throws instead of returning false.
 */
package app.runtime2;

import java.util.function.Predicate;

import logging.LoggedEvent;

import proto.nav.NavSession;
import proto.nav.NavState;

public final class EventFilter implements Predicate {
    /**
     * When true, test returns true for every event right after the cast, skipping both mappings
     * and both throws.
     */
    public final boolean invert;

    public EventFilter(boolean z) {
        this.invert = z;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The session's log event: its case number `type`, its payload `event`.
        LoggedEvent logEvent = (LoggedEvent) obj;
        // The cast above runs first, so an object that is not a LoggedEvent throws
        // ClassCastException even when the flag is set.
        if (this.invert) {
            return true;
        }
        int code = logEvent.type;
        // Maps the event code to a one-based source number; unknown codes map to 0 and are rejected.
        int source;
        // Type 0 maps to 24 and types 100 to 122 map to 1 to 23 in order, so type 115 gives 16.
        if (code != 0) {
            switch (code) {
                case 100:
                    source = 1;
                    break;
                case 101:
                    source = 2;
                    break;
                case 102:
                    source = 3;
                    break;
                case 103:
                    source = 4;
                    break;
                case 104:
                    source = 5;
                    break;
                case 105:
                    source = 6;
                    break;
                case 106:
                    source = 7;
                    break;
                case 107:
                    source = 8;
                    break;
                case 108:
                    source = 9;
                    break;
                case 109:
                    source = 10;
                    break;
                case 110:
                    source = 11;
                    break;
                case 111:
                    source = 12;
                    break;
                case 112:
                    source = 13;
                    break;
                case 113:
                    source = 14;
                    break;
                case 114:
                    source = 15;
                    break;
                case 115:
                    source = 16;
                    break;
                case 116:
                    source = 17;
                    break;
                case 117:
                    source = 18;
                    break;
                case 118:
                    source = 19;
                    break;
                case 119:
                    source = 20;
                    break;
                case 120:
                    source = 21;
                    break;
                case 121:
                    source = 22;
                    break;
                case 122:
                    source = 23;
                    break;
                default:
                    source = 0;
                    break;
            }
        } else {
            source = 24;
        }
        int ordinal = source - 1;
        if (source == 0) {
            // Throwing null raises NullPointerException, so a type outside 0 and 100 to 122 fails
            // the call rather than being filtered out.
            throw null;
        }
        // Only ordinal 15, that is source 16 from type 115, goes on; every other known type is
        // rejected here.
        if (ordinal != 15) {
            return false;
        }
        // Here the type is 115, so the payload is cast to NavState to reach its session.
        NavSession navSession = (code == 115 ? (NavState) logEvent.event : NavState.DEFAULT_INSTANCE).session;
        // A missing session is replaced by the default instance, whose status then decides the
        // result like any other.
        if (navSession == null) {
            navSession = NavSession.DEFAULT_INSTANCE;
        }
        int status = navSession.status;
        // Maps the session status to a one-based state number; unknown statuses map to 0 and are rejected.
        int state = 3;
        if (status != 0) {
            if (status != 2) {
                if (status != 8) {
                    if (status != 4) {
                        if (status != 5) {
                            state = 0;
                        }
                    } else {
                        state = 2;
                    }
                } else {
                    state = 4;
                }
            } else {
                state = 1;
            }
        } else {
            state = 5;
        }
        int iOrdinal = state - 1;
        // An unknown status throws NullPointerException in the same way an unknown type does.
        if (state == 0) {
            throw null;
        }
        // Only state 2, which comes from status 4, returns true; for example status 8 gives state
        // 4, ordinal 3 and false.
        return iOrdinal == 1;
    }
}
