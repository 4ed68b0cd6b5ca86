/*
 * Immutable value holder for nine rendering inputs, two flags and seven objects, with
 * field-by-field equality. The constructor, equals, hashCode and toString each handle every field,
 * so a field added here must be added to all four.
 */
package app.callout;

import android.content.res.Resources;

import app.core2.TypedWorker;
import app.listener.PickResult;
import app.phenotype2.EnumMappings;
import app.plugin.ServiceHolder;
import render.LayerHost;
import map.adapter.ClientImageFactory;
import map.adapter.ImageFactory;
import maps.camera.MapController;
import unnamed.RuntimeUtils;

public final class RenderConfig {
   public final ServiceHolder AUTOLINK;
   public final LayerHost PARAM_ALLOW_PLAY_TUTORIAL_AUDIO;
   public final PickResult PARAM_DEBUG_SHOW_NOISE_RATIO;
   public final TypedWorker PARAM_FIX_VOCALIZER;
   public final ImageFactory REGIONS_HTTP;
   public final boolean PARAM_RESULT_REDACTION_AND_INTERVENTION;
   public final boolean STANDALONE;
   public final Resources resources;
   public final MapController TIME_SOURCE;

   public RenderConfig(
      boolean resultRedaction,
      boolean standalone,
      Resources resources,
      MapController timeSource,
      ServiceHolder autolink,
      LayerHost tutorialAudio,
      PickResult noiseRatio,
      TypedWorker fixVocalizer,
      ClientImageFactory regionsHttp
   ) {
      this.PARAM_RESULT_REDACTION_AND_INTERVENTION = resultRedaction;
      this.STANDALONE = standalone;
      this.resources = resources;
      this.TIME_SOURCE = timeSource;
      this.AUTOLINK = autolink;
      this.PARAM_ALLOW_PLAY_TUTORIAL_AUDIO = tutorialAudio;
      this.PARAM_DEBUG_SHOW_NOISE_RATIO = noiseRatio;
      this.PARAM_FIX_VOCALIZER = fixVocalizer;
      this.REGIONS_HTTP = regionsHttp;
   }

   @Override
   public final boolean equals(Object object) {
      // Each object field of this instance is compared with equals and no null check, so all seven
      // must be non-null when the instance is compared. The two booleans are tested first, so a
      // flag mismatch returns early.
      if (object == this) {
         return true;
      } else if (object instanceof RenderConfig) {
         RenderConfig other = (RenderConfig)object;
         return this.PARAM_RESULT_REDACTION_AND_INTERVENTION == other.PARAM_RESULT_REDACTION_AND_INTERVENTION
            && this.STANDALONE == other.STANDALONE
            && this.resources.equals(other.resources)
            && this.TIME_SOURCE.equals(other.TIME_SOURCE)
            && this.AUTOLINK.equals(other.AUTOLINK)
            && this.PARAM_ALLOW_PLAY_TUTORIAL_AUDIO.equals(other.PARAM_ALLOW_PLAY_TUTORIAL_AUDIO)
            && this.PARAM_DEBUG_SHOW_NOISE_RATIO.equals(other.PARAM_DEBUG_SHOW_NOISE_RATIO)
            && this.PARAM_FIX_VOCALIZER.equals(other.PARAM_FIX_VOCALIZER)
            && this.REGIONS_HTTP.equals(other.REGIONS_HTTP);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running value by 1000003, letting int overflow wrap, and then
      // XORs in the next field. Booleans count as 1231 for true and 1237 for false, so the seed is
      // 1231 ^ 1000003 = 1001100 for a true first flag and 1237 ^ 1000003 = 1001110 for false.
      // Fields are taken in the same order equals uses, so equal configs hash equally.
      return ((((((((
                                 (this.PARAM_RESULT_REDACTION_AND_INTERVENTION ? 1231 : 1237) ^ 1000003)
                              * 1000003 ^ (this.STANDALONE ? 1231 : 1237))
                           * 1000003 ^ this.resources.hashCode())
                        * 1000003 ^ this.TIME_SOURCE.hashCode())
                     * 1000003 ^ this.AUTOLINK.hashCode())
                  * 1000003 ^ this.PARAM_ALLOW_PLAY_TUTORIAL_AUDIO.hashCode())
               * 1000003 ^ this.PARAM_DEBUG_SHOW_NOISE_RATIO.hashCode())
            * 1000003 ^ this.PARAM_FIX_VOCALIZER.hashCode())
         * 1000003 ^ this.REGIONS_HTTP.hashCode();
   }

   @Override
   public final String toString() {
      // String.valueOf turns a null field into the text null, so toString still works where equals
      // and hashCode would not.
      String resourcesText = String.valueOf(this.resources);
      String timeSourceText = String.valueOf(this.TIME_SOURCE);
      String autolinkText = String.valueOf(this.AUTOLINK);
      String tutorialAudioText = String.valueOf(this.PARAM_ALLOW_PLAY_TUTORIAL_AUDIO);
      String noiseRatioText = String.valueOf(this.PARAM_DEBUG_SHOW_NOISE_RATIO);
      String fixVocalizerText = String.valueOf(this.PARAM_FIX_VOCALIZER);
      String regionsHttpText = String.valueOf(this.REGIONS_HTTP);
      boolean resultRedaction = this.PARAM_RESULT_REDACTION_AND_INTERVENTION;
      int resultRedactionLength = String.valueOf(resultRedaction).length();
      boolean standalone = this.STANDALONE;
      // The capacity adds every text's length to the literal pieces passed to the helpers below: 3
      // for the opening brace and first separator, 2 for each of the seven later separators and 1
      // for the closing brace. With both flags true and seven texts of length 10, that is 4 + 3 +
      // 4 + 7 × (2 + 10) + 1 = 96.
      StringBuilder builder = new StringBuilder(
         resultRedactionLength
            + 3
            + String.valueOf(standalone).length()
            + 2
            + resourcesText.length()
            + 2
            + timeSourceText.length()
            + 2
            + autolinkText.length()
            + 2
            + tutorialAudioText.length()
            + 2
            + noiseRatioText.length()
            + 2
            + fixVocalizerText.length()
            + 2
            + regionsHttpText.length()
            + 1
      );
      EnumMappings.appendBooleanPair(builder, "{", resultRedaction, ", ", standalone);
      RuntimeUtils.appendStrings(builder, ", ", resourcesText, ", ", timeSourceText);
      RuntimeUtils.appendStrings(builder, ", ", autolinkText, ", ", tutorialAudioText);
      RuntimeUtils.appendStrings(builder, ", ", noiseRatioText, ", ", fixVocalizerText);
      return EnumMappings.joinThree(", ", regionsHttpText, "}", builder);
   }
}
