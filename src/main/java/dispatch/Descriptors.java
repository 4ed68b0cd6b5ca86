package dispatch;

import android.os.Handler;
import android.os.Looper;

import androidx.car.app.utils.c_2;

import app.channel.CallResult;

/**
 * Answers a method call on the main thread, whatever thread the answer comes from: each answer is
 * posted to the main looper and handed there to the wrapped result. An error goes through the
 * tree's androidx.car.app.utils.c_2 (kind 1).
 */
public final class Descriptors implements CallResult {
    public final CallResult delegate;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Descriptors(CallResult delegate) {
        this.delegate = delegate;
    }

    @Override
    public void success(Object result) {
        mainHandler.post(() -> delegate.success(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        mainHandler.post(new c_2(this, errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        mainHandler.post(delegate::notImplemented);
    }
}
