/*
 * Ties three image formats to the fixed ints 0, 1 and 2; forNumber maps those back and returns
 * null for any other int, such as 5 or -1.
 */
package app.imaging;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum ImageFormat implements f0_2
{
  PNG(0),
  SVG(1),
  JPG(2);

  public final int number;

  public static ImageFormat forNumber(int i)
  {
    if (i == 0)
    {
      return PNG;
    }
    if (i == 1)
    {
      return SVG;
    }
    if (i != 2)
    {
      return null;
    }
    return JPG;
  }

  @Override
  public final int a()
  {
    return this.number;
  }

  @Override
  public final String toString()
  {
    // Gives the number, not the constant name, so SVG prints as "1".
    return Integer.toString(this.number);
  }

  ImageFormat(int i)
  {
    this.number = i;
  }
}
