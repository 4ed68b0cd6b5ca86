package geobounds;

import java.util.ArrayList;

/** The bounds a navigation UI state shows (an overview of points); empty when none are shown. */
public final class BoundsHolder extends ArrayList {
}
