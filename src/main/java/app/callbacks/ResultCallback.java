package app.callbacks;

import app.channel.CallResult;

/**
 * A callback that answers a waiting method-channel call through its sink (the permission
 * channel: kinds 4/5 service status, 6 permission results), or, subclassed with the no-arg
 * constructor, handles the events it is handed in onEvent.
 */
public class ResultCallback {
    public final CallResult sink;
    public final int kind;

    public ResultCallback() {
        this(null, -1);
    }

    public ResultCallback(CallResult sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    /** Answers the waiting call with the event; subclasses handle events their own way. */
    public void onEvent(Object event) {
        if (this.sink != null) {
            this.sink.success(event);
        }
    }
}
