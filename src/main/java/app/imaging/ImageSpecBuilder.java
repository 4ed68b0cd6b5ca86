/*
 * Edits the ImageSpec held in b. addFormat passes an ImageFormat's number to the formats list, and
 * setMode passes a shifted mode to the modes list. Both methods call r() first when b.o() is
 * false, and they replace the list field with b0_2.G of it when its a field is false.
 */
package app.imaging;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class ImageSpecBuilder extends v_2 implements h1_2
{
  public final void addFormat(ImageFormat imageFormat)
  {
    if (!this.b.o())
    {
      r();
    }

    ImageSpec imageSpec = (ImageSpec) this.b;

    j0_2 list = imageSpec.formats;
    if (!((a2_2) list).a)
    {
      imageSpec.formats = b0_2.G(list);
    }

    // Read again because the lines above may have replaced the field.
    list = imageSpec.formats;
    // JPG, for example, passes 2; a null imageFormat throws NullPointerException here, after the
    // earlier steps have already run.
    int i = imageFormat.number;
    c0_2 intList = (c0_2) list;
    intList.r(i);
  }

  public final void setMode(int i)
  {
    if (!this.b.o())
    {
      r();
    }
    ImageSpec imageSpec = (ImageSpec) this.b;
    int mode = i;
    if (mode == 0)
    {
      // Mode 0 throws NullPointerException before modes is touched; setMode(3), for example,
      // stores 2.
      throw null;
    }
    j0_2 list = imageSpec.modes;
    if (!((a2_2) list).a)
    {
      imageSpec.modes = b0_2.G(list);
    }

    list = imageSpec.modes;
    // The stored value is one less than the given mode.
    int storedValue = i - 1;
    if (i == 0)
    {
      throw null;
    }

    c0_2 intList = (c0_2) list;
    intList.r(storedValue);
  }

  public ImageSpecBuilder(b0_2 g)
  {
    super(g);
  }
}
