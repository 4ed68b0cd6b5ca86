package app.alert;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Error listener shared by the alert players: the error is logged and reported as unhandled, so
 * the player then calls its completion listener and the alert finishes.
 */
public final class ErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        Log.w("AlertPlayer", "MediaPlayer error " + what + ", extra " + extra);
        return false;
    }
}
