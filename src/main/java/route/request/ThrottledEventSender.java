/*
 * Remembers the epoch millis of the last PickEvent sent per label id and checks each new call
 * against that time using the clock's start.
 */
package route.request;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import events.EventSink;

import app.time.TimeSpan;

import pick.PickEvent;

/** Sends a {@link PickEvent} at most once every 12 hours for each id. */
public final class ThrottledEventSender {

    public final TimeSpan clock;
    public final EventSink sink;
    public final HashMap lastSentTimes = new HashMap<>();

    public ThrottledEventSender(EventSink sink, TimeSpan clock) {
        this.sink = sink;
        this.clock = clock;
    }

    public final void sendIfDue(int labelId) {
        long msSinceLastSend;
        long now = clock.start().toEpochMilli();
        Integer key = labelId;
        boolean contains = lastSentTimes.containsKey(key);
        // An unseen id, or one mapped to null, counts as Long.MAX_VALUE elapsed, so its first call
        // sends.
        msSinceLastSend = Long.MAX_VALUE;
        if (contains) {
            Long lastSendTime = (Long) lastSentTimes.get(key);
            if (lastSendTime != null) {
                msSinceLastSend = now - lastSendTime.longValue();
            }
        }
        // The gap must strictly exceed 43,200,000 ms: after a send at 0, a call at 43,200,000 is
        // skipped and one at 43,200,001 sends; a clock that moves backward gives a negative gap
        // and no send.
        if (msSinceLastSend > TimeUnit.HOURS.toMillis(12)) {
            sink.send(new PickEvent(0, 1, new int[]{labelId}));
            lastSentTimes.put(key, Long.valueOf(now));
        }
    }
}
