/*
 * A message with no fields whose bo switches on i - 1. For i of 1, 3, 4, 5 and 6 it returns a byte
 * 1, a q1_2 with a null array, a new instance, a SettingsBuilder or the default instance; i of 7
 * leaves the switch for one shared, lazily built parser, and any other i throws
 * NullPointerException.
 */
package app.imaging;

import app.messages2.SettingsBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ImageThumbnail extends b0_2 implements h1_2
{
  public static final ImageThumbnail defaultInstance = new ImageThumbnail();
  private static volatile m1_2 parser;

  static
  {
    // Relies on defaultInstance already being assigned, which holds only while this block stays
    // below that field, since static initializers run in textual order.
    defaultInstance.p$1();

    b0_2.aC.put(ImageThumbnail.class, defaultInstance);
  }

  @Override
  public final Object bo(int i, b0_2 message)
  {
    switch (i - 1)
    {
      case 0:
        return Byte.valueOf((byte) 1);

      case 3:
        return new ImageThumbnail();

      case 4:
        return new SettingsBuilder(defaultInstance);

      case 5:
        return defaultInstance;

      case 2:

        ImageThumbnail defaultInstance = this.defaultInstance;
        return new q1_2(defaultInstance, "", (Object[]) null);

      case 6:
        // This is the only case that leaves the switch, so the parser code below runs just when i
        // is 7.
        break;

      default:
        throw null;
    }
    // Lazily created parser, shared by all callers.
    m1_2 result = parser;
    if (result == null)
    {
      synchronized (ImageThumbnail.class)
      {
        result = parser;
        if (result == null)
        {
          w_2 created = new w_2(defaultInstance);
          parser = created;
          result = created;
        }
      }
    }
    return result;
  }

}
