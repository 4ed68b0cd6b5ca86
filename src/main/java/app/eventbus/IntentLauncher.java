package app.eventbus;

import android.content.Context;
import android.content.Intent;
import app.intent.IntentSource;

/**
 * Hands a navigation start to another app as a navigation intent (the mode controller builds its
 * URI from the current leg) when enabled; it is off unless a caller turns it on.
 */
public final class IntentLauncher {
    private final Context context;
    public volatile boolean enabled;

    public IntentLauncher(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void launch(IntentSource source) {
        Intent intent = new Intent(source.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
