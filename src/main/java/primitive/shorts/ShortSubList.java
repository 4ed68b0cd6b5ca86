/*
 * A random-access view over a range of a parent short list; its subList nests a further view over
 * this one.
 */
package primitive.shorts;

import java.util.List;
import java.util.RandomAccess;

public class ShortSubList extends ShortList implements RandomAccess {
  private static final long serialVersionUID = -107070782945191929L;

  public ShortSubList(BaseShortList parent, int fromIndex, int toIndex) {
    super(parent, fromIndex, toIndex);
  }

  @Override
  public List subList(int fromIndex, int toIndex) {
    ensureIndex(fromIndex);
    ensureIndex(toIndex);
    // Both bounds are checked by ensureIndex first; equal bounds are allowed and give an empty
    // view.
    if (fromIndex > toIndex) {
      throw new IllegalArgumentException(
          unnamed.StringConcat.concat("Start index (", fromIndex, ") is greater than end index (", toIndex, ")")
      );
    }
    // The indices here are relative to this view, since this view becomes the parent.
    return new ShortSubList(this, fromIndex, toIndex);
  }

}
