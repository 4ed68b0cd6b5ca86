package app.util5;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class ObjectArrays {
  public static final String[] EMPTY_STRINGS = new String[0];
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  // Elements of b that equal some element of a, in the order of a, returned as a String array.
  public static Object[] intersect(Object[] a, Object[] b) {
    ArrayList result = new ArrayList();

    for (Object obj1 : a) {
      for (Object obj2 : b) {
        if (obj1.equals(obj2)) {
          result.add(obj2);
          break;
        }
      }
    }

    // Matched elements must be Strings or toArray throws ArrayStoreException. No matches gives an
    // empty String array.
    return result.toArray((Object[])Array.newInstance(String.class, result.size()));
  }
}
