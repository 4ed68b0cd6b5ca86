package mapstyle;

import app.ui.resources.ColorValue;

import com.bumptech.glide.StateLayerColors;

/** Resource wrappers for {@link MapStyle} definitions. */
public abstract class MapStyleResources {
  public static final ColorValue defaultTextStyleResource;
  public static final ColorValue labelStyleResource;

  static {
    StateLayerColors.f(MapStyleAliases.lightTextStyle);
    StateLayerColors.f(MapStyleAliases.whiteBackgroundStyle);
    StateLayerColors.f(MapStyleAliases.neutralStyle);
    StateLayerColors.f(MapStyleAliases.greenStyle);
    // The default text resource comes from mediumGrayStyle.
    defaultTextStyleResource = StateLayerColors.f(MapStyleAliases.mediumGrayStyle);
    StateLayerColors.f(MapStyleAliases.blueStyle);
    StateLayerColors.f(MapStyleAliases.navyStyle);
    // The label resource comes from secondaryNeutralStyle.
    labelStyleResource = StateLayerColors.f(MapStyleAliases.secondaryNeutralStyle);
  }
}
