/*
 * Passes eight MapStyleAliases styles to c_2.f in a static block. It keeps the mediumGrayStyle
 * result as defaultTextStyleResource and the secondaryNeutralStyle result as labelStyleResource.
 */
package mapstyle;

import app.ui.resources.ColorValue;

import com.bumptech.glide.c_2;

/** Resource wrappers for {@link MapStyle} definitions. */
public abstract class MapStyleResources {
  public static final ColorValue defaultTextStyleResource;
  public static final ColorValue labelStyleResource;

  static {
    c_2.f(MapStyleAliases.lightTextStyle);
    c_2.f(MapStyleAliases.whiteBackgroundStyle);
    c_2.f(MapStyleAliases.neutralStyle);
    c_2.f(MapStyleAliases.greenStyle);
    defaultTextStyleResource = c_2.f(MapStyleAliases.mediumGrayStyle);
    c_2.f(MapStyleAliases.blueStyle);
    c_2.f(MapStyleAliases.navyStyle);
    labelStyleResource = c_2.f(MapStyleAliases.secondaryNeutralStyle);
  }
}
