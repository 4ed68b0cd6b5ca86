package pa0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import oa0.f_2;

/** Map helpers. */
public abstract class z {

  /** A map of the given pairs, in their order; a later pair replaces an earlier equal key. */
  public static Map T(f_2[] pairs) {
    if (pairs.length == 0) {
      return Collections.emptyMap();
    }
    LinkedHashMap map = new LinkedHashMap(pairs.length < 3 ? pairs.length + 1 : (int) (pairs.length / 0.75f + 1.0f));
    for (f_2 pair : pairs) {
      map.put(pair.a, pair.b);
    }
    return map;
  }

  /** The value of the key; a key the map lacks is an error. */
  public static Object R(Map map, Object key) {
    Object value = map.get(key);
    if (value == null && !map.containsKey(key)) {
      throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
    }
    return value;
  }
}
