package labels;

import java.util.ArrayList;

/**
 * Told which labels became visible (their {@link LabelUpdate}s) and which were hidden (their
 * keys) after a labeling pass.
 */
public interface LabelVisibilityListener {
    void updateCallouts(ArrayList visibleUpdates, ArrayList hiddenKeys);
}
