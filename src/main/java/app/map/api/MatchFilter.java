/*
 * Declares a CameraController that tests whether it matches another, optionally checking both
 * directions.
 */
package app.map.api;

import map.render.CameraController;

public interface MatchFilter extends CameraController {
    boolean matches(CameraController layer, boolean checkBothDirections);
}
