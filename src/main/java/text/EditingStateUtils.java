package text;

import java.util.Map;

/** Helpers for the text input channel's editing state maps. */
public final class EditingStateUtils {
    private EditingStateUtils() {
    }

    /** Puts a range's two ends into the state under their keys: start, then end. */
    public static void putRange(int start, Map state, String startKey, int end, String endKey) {
        state.put(startKey, start);
        state.put(endKey, end);
    }
}
