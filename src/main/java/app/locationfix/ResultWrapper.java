package app.locationfix;

import app.feature.Feature;

/**
 * Posted with the latest location fix: item is the fix, or null when no fix is available any
 * more.
 */
public final class ResultWrapper implements Feature {
    public final Object item;

    public ResultWrapper(Object item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return "ResultWrapper{" + item + "}";
    }
}
