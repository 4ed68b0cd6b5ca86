/*
 * Builder over a TripUpdate held in this.b that adds to two of its lists: entries through
 * addAllItems, and history through addAllTags and addTag. Each method keeps the same order. It
 * calls r() when this.b.o() is false, replaces the list with a copy when its a field is false, and
 * only then writes.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class ItemsBuilder extends v_2 implements h1_2 {
  public final void addAllItems(Iterable values) {
    if (!this.b.o()) {
      r();
    }
    TripUpdate builder = (TripUpdate) this.b;
    s0 entries = builder.entries;
    // An immutable list is replaced by a mutable copy before it is changed.
    if (!((a2_2) entries).a) {
      builder.entries = ConstantMaps.copyWithDoubledCapacity(entries);
    }
    v_2.l(values, builder.entries);
  }

  public final void addAllTags(Iterable values) {
    if (!this.b.o()) {
      r();
    }
    TripUpdate builder = (TripUpdate) this.b;
    s0 history = builder.history;
    if (!((a2_2) history).a) {
      builder.history = ConstantMaps.copyWithDoubledCapacity(history);
    }
    v_2.l(values, builder.history);
  }

  public final void addTag(String value) {
    if (!this.b.o()) {
      r();
    }
    TripUpdate builder = (TripUpdate) this.b;
    // getClass on a null value throws NullPointerException here, so a null tag is rejected before
    // history is copied or changed.
    value.getClass();
    s0 history = builder.history;
    if (!((a2_2) history).a) {
      builder.history = ConstantMaps.copyWithDoubledCapacity(history);
    }
    builder.history.add(value);
  }

  public ItemsBuilder(b0_2 instance) {
    super(instance);
  }
}
