package app.navigation.bridge;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the given looper; kind tells its users apart in traces. */
public final class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "LooperHandler{kind=" + kind + ", looper=" + getLooper() + "}";
    }
}
