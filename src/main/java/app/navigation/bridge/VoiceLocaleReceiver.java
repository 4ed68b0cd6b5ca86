/*
 * On a device locale change, resets the alert manager's speech synthesizer and, if a voice reload
 * is pending, reloads the voice for the current locale. It then checks whether language support
 * covers that locale. The receiver holds its AlertManager as an Object and casts it back on every
 * broadcast. Both providers must supply the default implementations, or the casts throw
 * ClassCastException. The synthesizer is marked not ready before it is reset, and the
 * pending-reload flag is cleared under the loader's lock before reload runs.
 */
package app.navigation.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

import app.alert.DefaultLanguageSupport;
import app.alert.DefaultSpeechEngine;
import app.alert.LanguageSupport;
import app.alert.SpeechEngine;
import app.alert.AlertManager;
import app.alert.VoiceLoader;
import app.config2.AppConfig;
import app.locale.LocaleUtils;
import app.tts.ErrorDispatcher;
import app.tts.TtsEngine;
import app.upload.UploadSource;
import logging.NativeLoader;

/**
 * The locale-change receiver of the voice alert manager: on a new device locale the on-device
 * synthesizer is reset and, when a voice reload is pending, its voice is loaded again for the new
 * locale. The default kind of the merged MultiActionReceiver (target the voice alert manager, app.alert.AlertManager).
 */
public final class VoiceLocaleReceiver extends BroadcastReceiver {
   /**
    * Always the AlertManager given to the constructor; onReceive casts it back without checking.
    */
   public final Object target;

   public VoiceLocaleReceiver(AlertManager target) {
      this.target = target;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
            AlertManager manager = (AlertManager)this.target;
            SpeechEngine speechEngine = (SpeechEngine)manager.speechEngineProvider.get();
            AppConfig config = manager.config;
            Locale locale = LocaleUtils.getLocale(config.context);
            // Throws ClassCastException if the provider returns another SpeechEngine; a null
            // synthesizer skips the whole reset and reload block.
            DefaultSpeechEngine defaultEngine = (DefaultSpeechEngine)speechEngine;
            if (defaultEngine.getSynthesizer() != null) {
               UploadSource source = defaultEngine.getSynthesizer();
               // ready is cleared under the synthesizer's own monitor, so threads that lock it see
               // the flag drop before reset runs.
               synchronized(source) {
                  ((TtsEngine)source).ready = false;
               }

               TtsEngine ttsEngine = (TtsEngine)source;
               ttsEngine.reset();
               VoiceLoader voiceLoader = ttsEngine.voiceLoader;
               ErrorDispatcher callback = new ErrorDispatcher(ttsEngine, 1);
               synchronized(voiceLoader) {
                  // Testing and clearing pendingReload inside one synchronized block lets only one
                  // broadcast start a reload, even when several arrive close together.
                  if (voiceLoader.pendingReload) {
                     voiceLoader.pendingReload = false;
                     voiceLoader.reload(voiceLoader.request, locale, callback);
                  }
               }
            }

            LanguageSupport languageSupport = (LanguageSupport)manager.languageSupportProvider.get();
            // The locale is read again here, after the reload call.
            Locale currentLocale = LocaleUtils.getLocale(config.context);
            DefaultLanguageSupport defaultSupport = (DefaultLanguageSupport)languageSupport;
            NativeLoader logger = DefaultLanguageSupport.LOG;
            if (defaultSupport.isSupported(currentLocale)) {
               logger.getClass();
            } else {
               logger.getClass();
            }

            return;
   }
}
