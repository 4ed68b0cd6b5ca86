package app.map3;

import java.util.ArrayList;

/** The map's gesture detector as MapUiSettings exposes it. */
public interface GestureDetector {
    // The markers the current gesture involves; their views stay visible while it runs.
    ArrayList getActive();
}
