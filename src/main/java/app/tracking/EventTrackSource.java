package app.tracking;

import android.text.TextUtils;

import app.eventbus.ListenerRegistry;
import app.feature.Feature;

import eventbus.BaseTask;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The event track that app.eventtrack.DumpScheduler dumps: while recording (state 3, set by the
 * EVENT_TRACK_START_RECORDING broadcast) every event posted on the app's bus is kept with its time,
 * type and text; any other state (1, EVENT_TRACK_STOP_RECORDING) stops recording and keeps what
 * was recorded. A new recording starts an empty track. {@link #dump()} writes the track as XML, or
 * "" when nothing was recorded.
 */
public final class EventTrackSource {
    /** The recording state that records. */
    public static final int RECORDING = 3;

    public final ListenerRegistry bus;
    public final Supplier<Instant> clock;
    private final List<String> entries = new ArrayList<>();
    private int recordingState = 1;
    private int recordingLimit = 1;

    public EventTrackSource(ListenerRegistry bus, Supplier<Instant> clock) {
        this.bus = bus;
        this.clock = clock;
    }

    /** The limit code of the next recording (the broadcast's RECORDING_LIMIT_EXTRA, mapped); written into the dump. */
    public synchronized void setRecordingLimit(int limit) {
        this.recordingLimit = limit;
    }

    public synchronized void setRecordingState(int state) {
        if (state == recordingState) {
            return;
        }
        if (state == RECORDING) {
            entries.clear();
            bus.register(this, new BaseTask(Feature.class, this, null, null) {
                @Override
                public void dispatch(Feature event) {
                    record(event);
                }
            });
        } else if (recordingState == RECORDING) {
            bus.unregister(this);
        }
        this.recordingState = state;
    }

    private synchronized void record(Object event) {
        if (recordingState != RECORDING) {
            return;
        }
        entries.add("  <event time=\"" + clock.get() + "\" type=\"" + event.getClass().getName() + "\">"
                + TextUtils.htmlEncode(String.valueOf(event)) + "</event>\n");
    }

    /** The recorded track as XML; "" when no event was recorded. */
    public synchronized String dump() {
        if (entries.isEmpty()) {
            return "";
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<eventtrack limit=\"")
                .append(recordingLimit).append("\">\n");
        for (String entry : entries) {
            xml.append(entry);
        }
        return xml.append("</eventtrack>\n").toString();
    }
}
