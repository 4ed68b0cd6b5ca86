package app.tts;

import app.map.SessionDelegate;
import app.future.ResultSink;

import net.eldatra.error.FetchCallback;
import net.eldatra.error.FetchError;
import net.eldatra.error.FetchException;
import net.eldatra.error.FetchRequest;

/**
 * The reply sink of one voice-audio fetch: the reply or the failure goes into the result sink. It was
 * TtsFileCache's fetch-callback kind; nothing in the tree creates it (out of the build). Its two methods
 * are FetchCallback's onResult/onError.
 */
public final class TtsFetchSink implements FetchCallback {
    public final Object delegate;

    @Override // net.eldatra.error.FetchCallback
    public void onResult(FetchRequest request, Object response) {
        ((ResultSink) this.delegate).set((SessionDelegate) response);
    }

    @Override // net.eldatra.error.FetchCallback
    public void onError(FetchRequest request, FetchError error) {
        FetchException fetchException = new FetchException(error);
        ((ResultSink) this.delegate).setException(fetchException);
    }

    public TtsFetchSink(ChildMessage childMessage, ResultSink resultSink) {
        this.delegate = resultSink;
    }
}
