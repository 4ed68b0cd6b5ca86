/*
 * Holds two list fields, formats and modes, which are filled through ImageSpecBuilder. bo switches
 * on i - 1. For i of 1, 3, 4, 5, 6 and 7 it returns a byte 1, a q1_2 over a four-entry array, a
 * new instance, an ImageSpecBuilder on the default instance, the default instance and one lazily
 * built parser. Any other i throws NullPointerException.
 */
package app.imaging;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ImageSpec extends b0_2 implements h1_2
{

  public static final ImageSpec defaultInstance = new ImageSpec();
  private static volatile m1_2 parser;

  public j0_2 formats;
  public j0_2 modes;

  public ImageSpec()
  {
    // Both fields start out referring to the same c0_2.e object; ImageSpecBuilder replaces a field
    // with b0_2.G of it whenever ((a2_2) list).a is false.
    j0_2 emptyList = c0_2.e;
    this.modes = emptyList;
    this.formats = emptyList;
  }

  @Override
  public final Object bo(int i, b0_2 message)
  {
    switch (i - 1)
    {
      case 0:
        return Byte.valueOf((byte) 1);

      case 3:
        return new ImageSpec();

      case 4:
        return new ImageSpecBuilder(defaultInstance);

      case 5:
        return defaultInstance;

      case 2:
      {
        // MODE_VERIFIER sits at index 1 and FORMAT_VERIFIER at index 3 of the four entries.
        Object[] objArr = new Object[]{"", ImageEnumVerifiers.MODE_VERIFIER, "", ImageEnumVerifiers.FORMAT_VERIFIER};

        ImageSpec defaultInstance = this.defaultInstance;
        return new q1_2(defaultInstance, "", objArr);
      }

      case 6:

        // Lazily created parser, shared by all callers.
        m1_2 result = parser;
        if (result == null)
        {
          synchronized (ImageSpec.class)
          {
            result = parser;
            if (result == null)
            {
              result = new w_2(defaultInstance);
              parser = result;
            }
          }
        }
        return result;

      default:
        throw null;
    }
  }

  static
  {
    defaultInstance.p$1();

    b0_2.aC.put(ImageSpec.class, defaultInstance);
  }
}
