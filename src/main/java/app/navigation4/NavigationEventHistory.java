/*
 * Immutable value pairing a history list with a current index; the only constructor builds the
 * empty case and validates it, and equality, hashing and printing all use both fields.
 */
package app.navigation4;

import java.util.List;

import collections.CollectionHelpers;
import collections.EmptyLists;

import runtime.NullChecks;

/**
 * Navigation event history: the merged history list and the index of the current entry
 * within it, which is `-1` when the history is empty.
 */
public final class NavigationEventHistory {

    public final List mergedHistory;
    public final int currentIndex;

    public NavigationEventHistory() {
        this.mergedHistory = EmptyLists.EMPTY;

        // lastIndex mirrors currentIndex for the bounds check below; this constructor always uses
        // -1.
        int lastIndex = -1;
        this.currentIndex = -1;

        // An empty list is the one valid case for index -1, so construction ends here.
        if (mergedHistory.isEmpty()) return;

        // For a non-empty list the test -1 < lastIndex fails because lastIndex is -1, so control
        // falls through to the throw, whose message lists the list's indices.
        if (!mergedHistory.isEmpty()) {
            int size = mergedHistory.size();
            if (-1 < lastIndex && lastIndex < size) return;
        }

        Object bounds = CollectionHelpers.indices(mergedHistory);
        String message =
                "Invalid 'NavigationEventHistory' state:  "
                        + "'currentIndex' must be within the bounds of "
                        + "'mergedHistory' (or -1 if empty). "
                        + "Received: currentIndex = '" + -1 + "', "
                        + "bounds = '" + bounds + "'.";

        throw new IllegalArgumentException(message);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact class rather than instanceof.
        if (!NavigationEventHistory.class.equals(o.getClass())) return false;

        NavigationEventHistory that = (NavigationEventHistory) o;

        if (this.currentIndex != that.currentIndex) return false;

        if (!NullChecks.areEqual(this.mergedHistory, that.mergedHistory)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With currentIndex -1 this gives 31 * (-1) = -31, so the final hash is the list's hash
        // minus 31.
        result = 31 * result + currentIndex;
        result = 31 * result + mergedHistory.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NavigationEventHistory("
                + "currentIndex=" + currentIndex + ", "
                + "mergedHistory=" + mergedHistory
                + ')';
    }
}
