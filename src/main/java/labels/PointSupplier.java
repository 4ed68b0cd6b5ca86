/*
 * Produces the points stored in a NavUpdate's ExtensibleMessage extension. get reads the
 * extension, using its default when the field is absent, and pairs the flat integer items into
 * points collected by a builder sized for the pair count.
 */
package labels;

import app.core3.Endpoint;
import app.proto11.NavUpdate;
import app.settings3.ExtensibleMessage;
import collect.Collector2;
import collect.DefaultState;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.q;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.proto.z;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import java.util.List;

public final class PointSupplier implements Endpoint {

   public final NavUpdate source;


   public PointSupplier(NavUpdate source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      a0_2 extension = ExtensibleMessage.extension;
      y_2 message = this.source;
      message.e(extension);
      q fields = message.z;
      z key = extension.d;
      Object raw = fields.a.get(key);
      // Items are stored as flat x, y pairs.
      List items = ((ExtensibleMessage)(raw == null ? extension.b : extension.a(raw))).items;
      // An odd trailing item is dropped. For example, 5 items give 2 points, built from items 0–1
      // and 2–3.
      int count = items.size() / 2;
      Collector2 builder = DefaultState.withCapacity(count);

      for(int i = 0; i < count; ++i) {
         int index = i + i;
         builder.add(new n0_2(((Integer)items.get(index)).intValue(), ((Integer)items.get(index + 1)).intValue()));
      }

      // An empty or one-item list yields an empty result.
      return builder.build();
   }
}
