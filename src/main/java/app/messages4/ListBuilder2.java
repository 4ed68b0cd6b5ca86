package app.messages4;

import media.util.ConstantMaps;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.x_2;

/**
 * Builder for {@link TimestampMessage} that can append items to its list.
 */
public final class ListBuilder2 extends x_2 {
  public ListBuilder2(b0_2 message) {
    super(message);
  }

  public final void addItem(RouteSettingsBuilder itemBuilder) {
    if (!b.o()) {
      r();
    }
    TimestampMessage message = (TimestampMessage) b;
    NavigationSession item = (NavigationSession) itemBuilder.u();
    s0 list = message.key;
    // Copy the list first if it is not modifiable.
    if (!((a2_2) list).a) {
      message.key = ConstantMaps.copyWithDoubledCapacity(list);
    }
    message.key.add(item);
  }
}
