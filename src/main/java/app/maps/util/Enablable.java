package app.maps.util;

/**
 * A contract for components whose enabled state can be read and switched.
 */
public interface Enablable {


  boolean isEnabled();


  void setEnabled(boolean enabled);
}
