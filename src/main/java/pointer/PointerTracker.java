package pointer;

import cursor.CursorView;

import platformview.EmbeddedView;

/**
 * The engine's view as the mouse cursor plugin sees it: the pointer icon of the cursor the Dart
 * side asks for is set on it, the system icons are looked up in its context.
 */
public interface PointerTracker extends CursorView, EmbeddedView {
}
