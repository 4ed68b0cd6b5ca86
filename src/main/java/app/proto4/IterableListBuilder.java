/*
 * Adds addAllItems, which may call r() depending on b.o(), then casts b to ItemListMessage and
 * hands that message's items and the caller's Iterable to l.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class IterableListBuilder extends v_2 implements h1_2 {

  public IterableListBuilder(b0_2 generatedMessage) {
    super(generatedMessage);
  }

  public final void addAllItems(Iterable iterable) {
   
    if (!b.o()) {
     
      r();
    }
    
    // b must be an ItemListMessage at this point, or the cast throws ClassCastException.
    ItemListMessage itemListMessage = (ItemListMessage) b;
    itemListMessage.makeListImmutable();
    l(iterable, itemListMessage.items);
  }
}
