package app.map3;

/**
 * The map's compass controller as CompassClickListener consults it: an active one takes the compass
 * click (resume()) and the camera is left as it is. MapUiSettings hands it out. Nothing in the tree
 * implements it.
 */
public interface CompassController {
    boolean isActive();

    void resume();
}
