/*
 * A raw HashMap subclass that adds only a fixed serialVersionUID for serialization.
 */
package view.pointer;

import java.util.HashMap;

public final class PointerIconCache extends HashMap {
  private static final long serialVersionUID = 1L;
}
