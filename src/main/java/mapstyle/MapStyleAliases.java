package mapstyle;

import app.style.MapStyle;
import app.ui.resources.ColorValue;
import app.ui.resources.DrawableFactory;

/**
 * Re-exports the MapStyles palette under the same names. Reading any field here first runs the
 * MapStyles static initializer, so every value is already assigned.
 */
public abstract class MapStyleAliases {
  public static final MapStyle standardTextStyle = MapStyles.standardTextStyle;
  public static final MapStyle lightTextStyle = MapStyles.lightTextStyle;
  public static final MapStyle darkTextStyle = MapStyles.darkTextStyle;
  public static final MapStyle whiteBackgroundStyle = MapStyles.whiteBackgroundStyle;
  public static final MapStyle neutralStyle = MapStyles.neutralStyle;
  public static final MapStyle mediumGrayStyle = MapStyles.mediumGrayStyle;
  public static final MapStyle blueStyle = MapStyles.blueStyle;
  public static final MapStyle navyStyle = MapStyles.navyStyle;
  public static final MapStyle secondaryNeutralStyle = MapStyles.secondaryNeutralStyle;
  public static final MapStyle whiteOnGrayStyle = MapStyles.whiteOnGrayStyle;
  public static final MapStyle greenStyle = MapStyles.greenStyle;
  public static final MapStyle brightBlueStyle = MapStyles.brightBlueStyle;
  public static final MapStyle pinkStyle = MapStyles.pinkStyle;
  public static final MapStyle paleBlueStyle = MapStyles.paleBlueStyle;
  public static final MapStyle whiteSurfaceStyle = MapStyles.whiteSurfaceStyle;
  public static final MapStyle paleGrayStyle = MapStyles.paleGrayStyle;

  // The colours below are named by their callers; the tree does not give their values. Each is a
  // plain placeholder of its own: text and icon colours are dark so they read on the light
  // card/surface colours; the accent behind text is a light blue, the progress accent a full blue.
  public static final ColorValue neutralTextStyle = DrawableFactory.opaqueColor(0x202124);
  public static final ColorValue accentTextStyle = DrawableFactory.opaqueColor(0xD2E3FC);
  public static final ColorValue ACCENT = DrawableFactory.opaqueColor(0x1A73E8);
  public static final ColorValue iconColor = DrawableFactory.opaqueColor(0x444746);
  // ActionButtonLayout's three button backgrounds (loading, secondary style, plain), placeholders told
  // apart by strength, each light enough for the dark label colour.
  public static final ColorValue boldTextStyle = DrawableFactory.opaqueColor(0x669DF6);
  public static final ColorValue disabledTextStyle = DrawableFactory.opaqueColor(0xE8EAED);
  public static final ColorValue pressedTextStyle = DrawableFactory.opaqueColor(0xAECBFA);
  // The prompt buttons' plain background (behind the accent text), a light grey placeholder.
  public static final ColorValue defaultTextStyle = DrawableFactory.opaqueColor(0xF1F3F4);
  // The report prompt's buttons (ReportIncidentPromptLayout): Undo on a grey frame, Done on the accent, and their labels.
  public static final ColorValue FRAME_STYLE = DrawableFactory.opaqueColor(0xE8EAED);
  public static final ColorValue ACTION_STYLE = ACCENT;
  public static final ColorValue ON_SURFACE_STYLE = neutralTextStyle;
  public static final ColorValue ON_ACTION_STYLE = DrawableFactory.opaqueColor(0xFFFFFF);
  public static final ColorValue dark_TEXT_STYLE = DrawableFactory.opaqueColor(0xFFFFFF);
}
