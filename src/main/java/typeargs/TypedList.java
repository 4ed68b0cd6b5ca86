/*
 * An ArrayList of TypeVariable2 whose Object-taking lookups and removal return false or -1 at once
 * for any argument that is not a TypeVariable2.
 */
package typeargs;

import java.util.ArrayList;

import types.TypeVariable2;

public final class TypedList extends ArrayList<TypeVariable2> implements Marker {
  @Override
  public final boolean contains(Object o) {
    // A null fails instanceof, so a stored null is never found or removed here.
    return o instanceof TypeVariable2 && super.contains((TypeVariable2)o);
  }

  @Override
  public final int indexOf(Object o) {
    return o instanceof TypeVariable2 ? super.indexOf((TypeVariable2)o) : -1;
  }

  @Override
  public final int lastIndexOf(Object o) {
    return o instanceof TypeVariable2 ? super.lastIndexOf((TypeVariable2)o) : -1;
  }

  @Override
  public final boolean remove(Object o) {
    return o instanceof TypeVariable2 && super.remove((TypeVariable2)o);
  }

  public TypedList(int initialCapacity) {
    super(initialCapacity);
  }
}
