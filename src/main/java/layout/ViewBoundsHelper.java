package layout;

import android.view.View;

/** Measures child views along the list's orientation (horizontal or vertical). */
public interface ViewBoundsHelper {
    /** Start edge of the view, margins included. */
    int getStart(View view);

    /** End edge of the view, margins included. */
    int getEnd(View view);

    /** The space between the start and end padding. */
    int getTotalSpace();

    /** The start padding edge. */
    int getStartAfterPadding();
}
