package app.alert;

import android.media.MediaPlayer;
import android.util.Log;

/** Info listener shared by the alert players: warnings are logged, nothing is handled. */
public final class InfoListener implements MediaPlayer.OnInfoListener {

    @Override
    public boolean onInfo(MediaPlayer player, int what, int extra) {
        if (what >= 700) {
            Log.w("AlertPlayer", "MediaPlayer info " + what + ", extra " + extra);
        }
        return false;
    }
}
