package map.render;

/**
 * Supplies one float scale value each time it is asked.
 */
public interface ScaleProvider {
  float getScale();
}
