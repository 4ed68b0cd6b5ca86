package platform;

import cursor.CursorTypeMap;

/**
 * The engine's mouse cursor plugin: the view whose pointer icon it sets, and the cursor-name to
 * PointerIcon type table shared by all controllers (built on first use).
 */
public class CursorController {
    /** The view the pointer icon is set on (a cursor.CursorView). */
    public final Object view;
    /** Cursor kind name -> PointerIcon type; null until first used. */
    public static CursorTypeMap cursorTypes;

    public CursorController(Object view) {
        this.view = view;
    }
}
