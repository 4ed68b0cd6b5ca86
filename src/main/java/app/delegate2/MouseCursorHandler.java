package app.delegate2;

import android.view.PointerIcon;

import cursor.CursorTypeMap;
import cursor.CursorView;

import platform.CursorController;

import platformview.EmbeddedView;

/**
 * The mouse cursor channel's handler ("activateSystemCursor"): sets the system pointer icon of
 * the cursor kind on the controller's view (ObjectDelegate's cursor kind, split off).
 */
public final class MouseCursorHandler {
    public final Object delegate;

    public MouseCursorHandler(Object delegate) {
        this.delegate = delegate;
    }

    public final void setCursorType(String cursorType) {
        CursorView view = (CursorView) ((CursorController) this.delegate).view;
        // The map is built once, on first use, and shared by all controllers.
        if (CursorController.cursorTypes == null) {
            CursorTypeMap cursorTypes = new CursorTypeMap();
            cursorTypes.put("alias", 1010);
            cursorTypes.put("allScroll", 1013);
            cursorTypes.put("basic", 1000);
            cursorTypes.put("cell", 1006);
            cursorTypes.put("click", 1002);
            cursorTypes.put("contextMenu", 1001);
            cursorTypes.put("copy", 1011);
            cursorTypes.put("forbidden", 1012);
            cursorTypes.put("grab", 1020);
            cursorTypes.put("grabbing", 1021);
            cursorTypes.put("help", 1003);
            cursorTypes.put("move", 1013);
            cursorTypes.put("none", 0);
            cursorTypes.put("noDrop", 1012);
            cursorTypes.put("precise", 1007);
            cursorTypes.put("text", 1008);
            cursorTypes.put("resizeColumn", 1014);
            cursorTypes.put("resizeDown", 1015);
            cursorTypes.put("resizeUpLeft", 1016);
            cursorTypes.put("resizeDownRight", 1017);
            cursorTypes.put("resizeLeft", 1014);
            cursorTypes.put("resizeLeftRight", 1014);
            cursorTypes.put("resizeRight", 1014);
            cursorTypes.put("resizeRow", 1015);
            cursorTypes.put("resizeUp", 1015);
            cursorTypes.put("resizeUpDown", 1015);
            // A repeated key keeps its last value, so "resizeUpLeft" maps to 1017.
            cursorTypes.put("resizeUpLeft", 1017);
            cursorTypes.put("resizeUpRight", 1016);
            cursorTypes.put("resizeUpLeftDownRight", 1017);
            cursorTypes.put("resizeUpRightDownLeft", 1016);
            cursorTypes.put("verticalText", 1009);
            cursorTypes.put("wait", 1004);
            cursorTypes.put("zoomIn", 1018);
            cursorTypes.put("zoomOut", 1019);
            CursorController.cursorTypes = cursorTypes;
        }
        // Values are PointerIcon type constants; an unknown name falls back to 1000.
        view.setPointerIcon(PointerIcon.getSystemIcon(((EmbeddedView) view).getContext(), ((Integer) CursorController.cursorTypes.getOrDefault(cursorType, 1000)).intValue()));
    }
}
