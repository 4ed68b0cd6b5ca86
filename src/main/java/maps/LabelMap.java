package maps;

import java.util.HashMap;

/** Ranks by key (LabelTable.ORDER: an input's visibility rank, an Integer). */
public final class LabelMap extends HashMap {
}
