/*
 * Builds Android MediaPlayers for prompt audio from either a raw resource or a file and wraps each
 * in a RouteRequest with the caller's options, this factory's clock source and a category. Both
 * paths return null instead of throwing when the source is missing or setup fails, releasing the
 * half-built player.
 */
package app.alert;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;

import app.future.ClockSource;
import app.logging.NativeLoader;
import app.playback.AudioOptions;
import threading.ThreadExecutors;

import java.io.File;
import java.io.FileInputStream;

public final class AudioPlayerFactory implements PlayerFactory {
   public static final NativeLoader logTag = NativeLoader.load("com.google.android.libraries.navigation.internal.xn.cj");
   /**
    * Shared by every player this factory creates, on both paths.
    */
   public static final ErrorListener errorListener = new ErrorListener();
   public static final InfoListener infoListener = new InfoListener();
   public final ClockSource executor;

   public AudioPlayerFactory(ClockSource executor) {
      this.executor = executor;
   }

   /**
    * Must not run on the UI thread. The descriptor comes from openRawResourceFd, so the offset and
    * length passed to setDataSource pick the resource's slice of the packed file; it is closed
    * once the player holds the data. Resource players always get category 8.
    */
   public final RouteRequest createFromResource(Resources resources, int resId, AudioOptions options) {
      ThreadExecutors.UI_THREAD.assertThread(false);
      AssetFileDescriptor descriptor;
      try {
         descriptor = resources.openRawResourceFd(resId);
      } catch (Resources.NotFoundException e) {
         logTag.warning("", e);
         descriptor = null;
      }

      if (descriptor == null) {
         return null;
      }
      MediaPlayer player = new MediaPlayer();
      player.setOnErrorListener(errorListener);
      player.setOnInfoListener(infoListener);

      try {
         descriptor.getFileDescriptor();
         descriptor.getStartOffset();
         descriptor.getLength();
         player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
         descriptor.close();
         // Stream type 3 is AudioManager.STREAM_MUSIC.
         player.setAudioStreamType(3);
         resources.getResourceName(resId);
         return new RouteRequest(player, options, this.executor, 8);
      } catch (Exception e) {
         player.release();
         try {
            descriptor.close();
         } catch (Exception closeError) {
            logTag.warning("", closeError);
         }
         return null;
      }
   }

   /**
    * Same off-UI-thread rule; a missing or unreadable file returns null before any player is made,
    * and the caller's category is passed through unchanged.
    */
   public final RouteRequest createFromFile(File file, AudioOptions options, int category) {
      ThreadExecutors.UI_THREAD.assertThread(false);
      if (!file.exists()) {
         return null;
      }
      if (!file.canRead()) {
         return null;
      }
      MediaPlayer player = new MediaPlayer();
      player.setOnErrorListener(errorListener);
      player.setOnInfoListener(infoListener);

      try {
         // try-with-resources closes the stream whether setup succeeds or fails.
         try (FileInputStream stream = new FileInputStream(file)) {
            player.setDataSource(stream.getFD());
            player.setAudioStreamType(3);
            file.getPath();
            return new RouteRequest(player, options, this.executor, category);
         }
      } catch (Exception e) {
         player.release();
         return null;
      }
   }
}
