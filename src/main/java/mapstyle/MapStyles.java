/*
 * Builds the sixteen MapStyle constants once, in the static initializer. Each one is
 * CommonUtils.styleOf applied to a first argument and a second DrawableFactory.opaqueColor. The
 * first argument is either a single opaqueColor or a chain of EnumMappings.layer calls. Each call
 * takes an int, an inner value and another int, so the innermost opaqueColor is wrapped by every
 * layer around it. MapStyleAliases copies these fields, so reading any alias runs this initializer
 * first. Each static final here is assigned exactly once, as Java requires.
 */
package mapstyle;

import app.common.CommonUtils;
import app.phenotype2.EnumMappings;
import app.style.MapStyle;
import app.ui.resources.ColorResource;
import app.ui.resources.DrawableFactory;

/** The MapStyle palette. */
public abstract class MapStyles {
  public static final MapStyle standardTextStyle;
  public static final MapStyle lightTextStyle;
  public static final MapStyle darkTextStyle;
  public static final MapStyle whiteBackgroundStyle;
  public static final MapStyle neutralStyle;
  public static final MapStyle mediumGrayStyle;
  public static final MapStyle blueStyle;
  public static final MapStyle navyStyle;
  public static final MapStyle secondaryNeutralStyle;
  public static final MapStyle whiteOnGrayStyle;
  public static final MapStyle greenStyle;
  public static final MapStyle brightBlueStyle;
  public static final MapStyle pinkStyle;
  public static final MapStyle paleBlueStyle;
  public static final MapStyle whiteSurfaceStyle;
  public static final MapStyle paleGrayStyle;

  static {
    CommonUtils.styleOf(
        EnumMappings.layer(16768921,  EnumMappings.layer(3877912,  EnumMappings.layer(2432789,  EnumMappings.layer(16759593,  DrawableFactory.opaqueColor(10445064), 16708322), 16768921), 16759593), 0),
        DrawableFactory.opaqueColor(0));
    // These ColorResource values are built straight from raw ints, unlike the opaqueColor values
    // the named styles use.
    ColorResource colorResource = new ColorResource(0x99000000);
    ColorResource white90Black = new ColorResource(0x99000000);
    CommonUtils.styleOf(colorResource, white90Black);
    // This is the deepest chain in the palette, with sixteen layer calls read from the inside out.
    // The innermost layer repeats the int given to opaqueColor as its first argument.
    standardTextStyle =
        CommonUtils.styleOf(  EnumMappings.layer(4399391,  EnumMappings.layer(2628892,  EnumMappings.layer(15906997,  EnumMappings.layer(15821613,  EnumMappings.layer(14899739,  EnumMappings.layer(14935011,  EnumMappings.layer(743376,  EnumMappings.layer(1846082,  EnumMappings.layer(1974048,  EnumMappings.layer(11061242,  EnumMappings.layer(16777215,  EnumMappings.layer(3158064,  EnumMappings.layer(2697773,  EnumMappings.layer(5592405, EnumMappings.layer(11061242,  EnumMappings.layer(6184542,  DrawableFactory.opaqueColor(6184542), 11061242), 5592405), 2697773), 14935011), 16777215), 743376), 15791353), 13886461), 11061242), 3158064), 14899739), 12927237), 13840168), 16773359), 16767704), 15921906),
            DrawableFactory.opaqueColor(3158064));

    // Four layers wrap the innermost opaqueColor; the outer two both take the same first and last
    // int.
    lightTextStyle =
        CommonUtils.styleOf(    EnumMappings.layer(16777215,  EnumMappings.layer(14935011,  EnumMappings.layer(4333312,  EnumMappings.layer(3355959,  DrawableFactory.opaqueColor(14541802), 4333312), 2039583), 16777215), 16777215),
            DrawableFactory.opaqueColor(16777215));

    darkTextStyle =
        CommonUtils.styleOf(     EnumMappings.layer(11250603,  EnumMappings.layer(16777215,  DrawableFactory.opaqueColor(16777215), 11250603), 9408399),
            DrawableFactory.opaqueColor(7697781));

    whiteBackgroundStyle =
        CommonUtils.styleOf(     EnumMappings.layer(4263435,  EnumMappings.layer(2039583,  EnumMappings.layer(14935011,  EnumMappings.layer(269897,  DrawableFactory.opaqueColor(16777215), 2039583), 16777215), 16777215), 2039583),
            DrawableFactory.opaqueColor(14935011));

    // neutralStyle and secondaryNeutralStyle get the same two ints, but through separate
    // opaqueColor calls, so editing one leaves the other unchanged.
    neutralStyle =
        CommonUtils.styleOf(
            DrawableFactory.opaqueColor(2039583),
            DrawableFactory.opaqueColor(14935011));

    mediumGrayStyle =
        CommonUtils.styleOf(    EnumMappings.layer(14935011,  EnumMappings.layer(468753,  EnumMappings.layer(11250603,  DrawableFactory.opaqueColor(6184542), 16777215), 2039583), 16777215),
            DrawableFactory.opaqueColor(269897));

    // blueStyle, navyStyle and brightBlueStyle, like the two neutral styles, use a plain
    // opaqueColor with no layer chain as their first argument.
    blueStyle =
        CommonUtils.styleOf(
            DrawableFactory.opaqueColor(743376),
            DrawableFactory.opaqueColor(13886461));

    navyStyle =
        CommonUtils.styleOf(
            DrawableFactory.opaqueColor(269897),
            DrawableFactory.opaqueColor(15528958));

    secondaryNeutralStyle =
        CommonUtils.styleOf(
            DrawableFactory.opaqueColor(2039583),
            DrawableFactory.opaqueColor(14935011));

    whiteOnGrayStyle =
        CommonUtils.styleOf(    EnumMappings.layer(14935011,  EnumMappings.layer(16777215,  DrawableFactory.opaqueColor(16777215), 2039583), 6184542),
            DrawableFactory.opaqueColor(11250603));
    CommonUtils.styleOf(    EnumMappings.layer(3158064,  EnumMappings.layer(4671303,  EnumMappings.layer(14935011,  DrawableFactory.opaqueColor(2039583), 14935011), 14935011), 13092807),
        DrawableFactory.opaqueColor(6184542));

    // Like the ColorResource pairs above, both arguments here come from the same int.
    ColorResource white = new ColorResource(16777215);
    ColorResource white2 = new ColorResource(16777215);
    CommonUtils.styleOf(white, white2);
    // Three layers wrap the innermost opaqueColor.
    greenStyle =
        CommonUtils.styleOf(    EnumMappings.layer(2047784,  EnumMappings.layer(7198092,  DrawableFactory.opaqueColor(2850623), 12906192), 743376),
            DrawableFactory.opaqueColor(11061242));

    brightBlueStyle =
        CommonUtils.styleOf(
            DrawableFactory.opaqueColor(1797875),
            DrawableFactory.opaqueColor(11061242));

    // Six layers wrap the innermost opaqueColor, the second deepest chain after standardTextStyle.
    pinkStyle =
        CommonUtils.styleOf(     EnumMappings.layer(7198092,  EnumMappings.layer(16759593,  EnumMappings.layer(15906997,  EnumMappings.layer(11061242,  EnumMappings.layer(8376319,  EnumMappings.layer(16756943,  DrawableFactory.opaqueColor(13637764), 25499), 743376), 11740702), 9721600), 1338414), 15528958),
            DrawableFactory.opaqueColor(1846082));

    // Two layers in this chain take 0 as an int, and the innermost layer repeats opaqueColor's int
    // as its last argument.
    paleBlueStyle =
        CommonUtils.styleOf(    EnumMappings.layer(16759593,  EnumMappings.layer(0,  EnumMappings.layer(4280941,  EnumMappings.layer(4280941,  DrawableFactory.opaqueColor(13886461), 13886461), 0), 16759593), 16777215),
            DrawableFactory.opaqueColor(1250068));

    // whiteSurfaceStyle wraps its opaqueColor in a single layer.
    whiteSurfaceStyle =
        CommonUtils.styleOf(   EnumMappings.layer(3750201,  DrawableFactory.opaqueColor(16777215), 15791353),
            DrawableFactory.opaqueColor(1974048));

    // Two layers wrap the innermost opaqueColor.
    paleGrayStyle =
        CommonUtils.styleOf(     EnumMappings.layer(2632236,  EnumMappings.layer(3950673,  DrawableFactory.opaqueColor(14148847), 15331062), 14541802),
            DrawableFactory.opaqueColor(3355959));

    CommonUtils.styleOf(    EnumMappings.layer(1250068,  EnumMappings.layer(1776411,  DrawableFactory.opaqueColor(16317181), 16777215), 14148847),
        DrawableFactory.opaqueColor(3950673));
    ColorResource colorResource2 = new ColorResource(0x99000000);
    ColorResource white90Black2 = new ColorResource(0x99000000);
    CommonUtils.styleOf(colorResource2, white90Black2);

    CommonUtils.styleOf(    EnumMappings.layer(3488064,  EnumMappings.layer(3290684,  EnumMappings.layer(3224634,  EnumMappings.layer(2961203,  EnumMappings.layer(2697773,  DrawableFactory.opaqueColor(16777215), 16777215), 16777215), 16777215), 16777215), 16448511),
        DrawableFactory.opaqueColor(3224634));

    CommonUtils.styleOf(new ColorResource(16777215), new ColorResource(16777215));
  }
}
