/*
 * Pan and zoom actions that KeyPanZoomListener binds to key codes.
 */
package app.render;

public enum MapKeyAction {
    PAN_UP, PAN_DOWN, PAN_LEFT, PAN_RIGHT, ZOOM_IN, ZOOM_OUT
}
