/*
 * Value holder for five prompt-outcome counters (seen, confirmed, denied, dismissed, timed out);
 * equality, hashing and the text form are all built from the same five fields.
 */
package app.incident2;

import text.Appender;
import unnamed.RuntimeUtils;

public final class PromptInteractionCounts {
    public int numSeen;
    public int numConfirmed;
    public int numDenied;
    public int numDismissed;
    public int numTimedOut;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptInteractionCounts)) {
            return false;
        }

        PromptInteractionCounts other = (PromptInteractionCounts) obj;
        if (numSeen != other.numSeen) {
            return false;
        }
        if (numConfirmed != other.numConfirmed) {
            return false;
        }
        if (numDenied != other.numDenied) {
            return false;
        }
        if (numDismissed != other.numDismissed) {
            return false;
        }
        if (numTimedOut != other.numTimedOut) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order, where
        // Integer.hashCode(x) is x; for example, only numTimedOut = 1 gives 1, while only numSeen
        // = 1 gives 31^4 = 923521.
        return ((((((((Integer.hashCode(numSeen)) * 31) + Integer.hashCode(numConfirmed)) * 31) + Integer.hashCode(numDenied)) * 31) + Integer.hashCode(numDismissed)) * 31) + Integer.hashCode(numTimedOut);
    }

    @Override
    public final String toString() {
        int seen = numSeen;
        int confirmed = numConfirmed;
        int denied = numDenied;
        int dismissed = numDismissed;
        int timedOut = numTimedOut;
        // The capacity is the digit count of each value plus the label lengths: 47 is the
        // 32-character prefix ending in numSeen= plus the 15-character ", numConfirmed=". Then 12,
        // 15 and 14 cover the remaining labels, and 1 covers the closing parenthesis.
        StringBuilder sb = new StringBuilder(RuntimeUtils.sum9(String.valueOf(seen).length(), 47, String.valueOf(confirmed).length(), 12, String.valueOf(denied).length(), 15, String.valueOf(dismissed).length(), 14, String.valueOf(timedOut).length()) + 1);
        Appender.appendPair(sb, "PromptInteractionCounts(numSeen=", seen, ", numConfirmed=", confirmed);
        Appender.appendPair(sb, ", numDenied=", denied, ", numDismissed=", dismissed);
        return RuntimeUtils.appendIntTail(sb, ", numTimedOut=", timedOut, ")");
    }
}
