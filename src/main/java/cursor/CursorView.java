package cursor;

import android.view.PointerIcon;

/** The view the mouse cursor plugin sets the pointer icon on. */
public interface CursorView {
    void setPointerIcon(PointerIcon icon);
}
