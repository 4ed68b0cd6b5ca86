package app.map7;

import com.google.android.libraries.geo.mapcore.renderer.ey_2;

import java.util.function.Function;

import labels.TextureGroupInfo;

/** Returns a copy of a texture group info (EntryMapper's kind 12, moved here: its one user is LabelNode.blendWith). */
public final class TextureGroupCopy implements Function<TextureGroupInfo, TextureGroupInfo> {
  public static final TextureGroupCopy REQUEST_COPY = new TextureGroupCopy();

  /**
   * Only the texture group is copied; isIcon and anchorOffset are passed on unchanged.
   */
  private static Object mapToCopy(Object input) {
    TextureGroupInfo heatmapInput = (TextureGroupInfo) input;
    ey_2 originalTextureGroup = heatmapInput.textureGroup;
    ey_2 copyTextureGroup = new ey_2(originalTextureGroup);
    return new TextureGroupInfo(
            copyTextureGroup, heatmapInput.isIcon, heatmapInput.anchorOffset);
  }

  @Override
  public final TextureGroupInfo apply(TextureGroupInfo val) {
    return (TextureGroupInfo) mapToCopy(val);
  }
}
