/*
 * Passes an error code to a TtsEngine's fail method; kind 0 and every other kind make the same
 * call.
 */
package app.tts;

public final class ErrorDispatcher {
    public final int kind;
    public final TtsEngine listener;

    public ErrorDispatcher(TtsEngine listener, int i) {
        this.listener = listener;
        this.kind = i;
    }

    public final void forward(int errorCode) {
        switch (this.kind) {
            case 0:
                this.listener.fail(errorCode);
                return;
            default:
                this.listener.fail(errorCode);
                return;
        }
    }
}
