/*
 * Reports whether the device lists a loudness enhancer among its audio effects by scanning the
 * descriptors from AudioEffect.queryEffects(); any Throwable from the query is logged as a warning
 * and the result is false.
 */
package app.audio;

import logging.NativeLoader;

import android.media.audiofx.AudioEffect;

public abstract class LoudnessEffectCheck {
   public static final NativeLoader LOGGER = NativeLoader.forClassName("com.google.android.libraries.navigation.internal.pf.a");

   public static boolean hasLoudnessEnhancer() {
      try {
         AudioEffect.Descriptor[] descriptors = AudioEffect.queryEffects();
         // A null descriptor array is handled like an empty one and yields false.
         if (descriptors != null) {
            for (AudioEffect.Descriptor descriptor : descriptors) {
               if (descriptor.type.equals(AudioEffect.EFFECT_TYPE_LOUDNESS_ENHANCER)) {
                  return true;
               }
            }
         }
      } catch (Throwable error) {
         LOGGER.at(java.util.logging.Level.WARNING).withCause(error).withSite('\u038a').log();
      }
      return false;
   }
}
