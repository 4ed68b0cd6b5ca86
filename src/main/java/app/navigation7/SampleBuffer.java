/*
 * Plays two roles, depending on the constructor. Built with minutes, it keeps a deque of
 * timestamped entries plus an index of retained ones. addSample adds at the head and trims, trimTo
 * and evictExpired pass removed entries to addItem for indexing, and collectItems returns the
 * still-valid indexed entries followed by the queue. Built with a controller, a key and two times,
 * it acts as a completion callback. reportTaskResult and reportResult look up the record for the
 * key, check it against the current config and any matching rule, and post a sample with status,
 * error and timing to the controller's handler as message 18. Each role's methods cast items and
 * index to the types that role needs.
 */
package app.navigation7;

import android.os.Handler;
import android.os.SystemClock;

import app.dispatch3.MapEntryFilter;
import com.google.android.gms.common.api.Status;
import cu.Config;
import cu.SampleResult;
import cu.Segment;
import cu.SegmentDetails;
import cu.SegmentRule;
import cu.SettingsHolder;
import ja0.ValueCollection;
import la0.Advancer;
import la0.Cursor;
import la0.CursorIterator;
import la0.IndexMap;
import lo.Sample;
import nt.SampleEntry;
import nt.TimedSample;
import o6.CompletedTask;
import o6.ResultCallback;
import o6.TaskResult;
import r5.Step;
import app.tasks2.FeatureEntry;
import app.tasks2.FeatureKey;
import app.tasks2.FeatureTracker;
import app.tasks2.ResultMessage;
import t5.Call;
import t5.CallDetail;
import t5.CallRule;
import t5.CallSample;
import t5.ConfigHolder;
import t5.RouteConfig;
import app.notification4.ErrorDetail;
import yt.ErrorInfo;
import yt.Item;
import yt.TaskException;
import yu.ItemFactory;
import yu.TaskListener;
import zt.Controller;
import zt.Key;
import zt.Record;
import zt.Update;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class SampleBuffer implements ResultCallback, TaskListener {
    /**
     * In the buffer role, the deque of entries. In the callback role, the Controller or
     * FeatureTracker.
     */
    public final Object items;
    /**
     * In the buffer role, the IndexMap. In the callback role, the record's Key or FeatureKey.
     */
    public final Object index;
    /**
     * In the buffer role, the size cap applied after each added sample, with 0 turning trimming
     * off. In the callback role, the id tested against a rule's allowed and blocked ids and
     * reported in every sample.
     */
    public int mode;
    /**
     * Buffer role: age window in milliseconds, with 0 turning eviction off. Callback role:
     * reported as the start time, and timing is reported only when it is above 0.
     */
    public long windowMillis;
    /**
     * Buffer role: cut-off age for indexed non-plain entries. Callback role: an elapsedRealtime
     * reference subtracted to get the elapsed time.
     */
    public long offsetMillis;

    @Override // yu.TaskListener
    public void reportTaskResult(ItemFactory taskCompletedEvent) {
        // A disabled controller or config, a missing record, or a non-Segment item ends the report
        // without posting anything.
        Controller controller = (Controller) items;
        if (controller.isEnabled()) {
            Config config = (Config) SettingsHolder.current().config;
            if (config == null || config.enabled) {
                Key key = (Key) index;
                Record record = (Record) controller.records.get(key);
                if (record != null) {
                    Item item = record.item;

                    if (item instanceof Segment) {
                        long startMillis = windowMillis;
                        boolean z = startMillis > 0L;
                        int periodMillis;
                        int version;
                        int maxCount;
                        // With a config, its timing flag is ANDed in and its period, cap and
                        // version are used. Without one, the period defaults to 5000, the version
                        // to 0 and the cap to 100.
                        if (config != null) {
                            z &= config.timingEnabled;
                            Segment segment = (Segment) item;
                            boolean z2 = segment.details != null;
                            periodMillis = config.periodMillis;
                            maxCount = config.maxCount;
                            version = config.version;
                            // A segment with details must pass its rule unless it skips the check.
                            // A passing rule replaces both the timing decision and the cap, so a
                            // rule with timing on reports timing even when the config has it off.
                            if (z2 && !segment.skipsRuleCheck()) {
                                SegmentRule findMatchingEntry = findMatchingEntry(record, segment, mode);
                                if (findMatchingEntry == null) {
                                    return;
                                }
                                z = findMatchingEntry.timingEnabled && startMillis > 0L;
                                maxCount = findMatchingEntry.maxCount;
                            }
                        } else {
                            periodMillis = 5000;
                            version = 0;
                            maxCount = 100;
                        }
                        int elapsedMillis = -1;
                        boolean isSuccessful = taskCompletedEvent.isSuccessful();
                        int statusCode;
                        int errorCode;
                        // Status/error pairs: success gives 0/0 and cancellation 100/-1. A
                        // TaskException gives its code plus the detail code, or -1 without a
                        // detail. Any other exception gives 101/-1.
                        if (isSuccessful) {
                            statusCode = 0;
                            errorCode = 0;
                        } else if (taskCompletedEvent.cancelled) {
                            statusCode = 100;
                            errorCode = -1;
                        } else {
                            Exception exception = taskCompletedEvent.getException();
                            if (exception instanceof TaskException) {
                                ErrorInfo errorInfo = ((TaskException) exception).errorInfo;
                                statusCode = errorInfo.code;
                                ErrorDetail errorDetail = errorInfo.detail;
                                if (errorDetail != null) {
                                    errorCode = errorDetail.code;
                                } else {
                                    errorCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                errorCode = -1;
                            }
                        }
                        long currentTimeMillis;
                        // Example: offsetMillis 10,000 with elapsedRealtime 12,500 gives 2,500.
                        // The int cast keeps the low 32 bits, so a span above Integer.MAX_VALUE ms
                        // wraps. Untimed samples carry 0, 0 and -1.
                        if (z) {
                            long j = offsetMillis;
                            currentTimeMillis = System.currentTimeMillis();
                            elapsedMillis = (int) (SystemClock.elapsedRealtime() - j);
                        } else {
                            startMillis = 0L;
                            currentTimeMillis = 0L;
                        }
                        SampleResult sampleResult = new SampleResult(mode, statusCode, errorCode, startMillis, currentTimeMillis, null, null, ((Segment) item).typeId, elapsedMillis);
                        Update update = new Update(sampleResult, version, periodMillis, maxCount);
                        Handler handler = controller.handler;
                        handler.sendMessage(handler.obtainMessage(18, update));
                    }
                }
            }
        }
    }

    /**
     * A missing or disabled rule rejects. A non-null allowedIds must contain i, and blockedIds is
     * then not consulted; otherwise i must not appear in blockedIds. The record's callCount must
     * also be below maxCount. Example: allowedIds {3, 5} with i 4 returns null. With i 5 and
     * callCount 9 against maxCount 10 it returns the rule, but at callCount 10 it returns null.
     */
    public static SegmentRule findMatchingEntry(Record record, Segment segment, int i) {
        SegmentDetails details = segment.details;
        SegmentRule rule = details == null ? null : details.rule;
        if (rule == null || !rule.enabled) {
            return null;
        }
        int[] iArr = rule.allowedIds;
        if (iArr != null) {
            int length = iArr.length;
            int i2 = 0;
            while (true) {
                if (i2 < length) {
                    if (iArr[i2] == i) {
                        break;
                    }
                    i2++;
                } else {
                    return null;
                }
            }
        } else {
            int[] iArr2 = rule.blockedIds;
            if (iArr2 != null) {
                int length2 = iArr2.length;
                for (int i3 = 0; i3 < length2; i3++) {
                    if (iArr2[i3] == i) {
                        return null;
                    }
                }
            }
        }
        if (record.callCount >= rule.maxCount) {
            return null;
        }
        return rule;
    }

    /**
     * The same rule check as findMatchingEntry, applied to a Call's rule and the FeatureEntry's
     * callCount.
     */
    public static CallRule findMatchingFeature(FeatureEntry featureEntry, Call call, int i) {
        CallDetail callDetail = call.detail;
        CallRule rule = callDetail == null ? null : callDetail.rule;
        if (rule == null || !rule.enabled) {
            return null;
        }
        int[] iArr = rule.allowedIds;
        if (iArr != null) {
            int length = iArr.length;
            int i2 = 0;
            while (true) {
                if (i2 < length) {
                    if (iArr[i2] == i) {
                        break;
                    }
                    i2++;
                } else {
                    return null;
                }
            }
        } else {
            int[] iArr2 = rule.blockedIds;
            if (iArr2 != null) {
                int length2 = iArr2.length;
                for (int i3 = 0; i3 < length2; i3++) {
                    if (iArr2[i3] == i) {
                        return null;
                    }
                }
            }
        }
        if (featureEntry.callCount >= rule.maxCount) {
            return null;
        }
        return rule;
    }

    /**
     * The first trim caps the deque at pWeight times the combined deque and index size, truncated:
     * 8 queued plus 2 indexed with weight 0.5 gives 5. A null sample stops after this trim.
     */
    public void addSample(float pWeight, long pTimestamp, Sample pSample) {
        IndexMap indexMap = (IndexMap) index;
        ArrayDeque<SampleEntry> q = (ArrayDeque<SampleEntry>) items;
        trimTo(pTimestamp, (int) ((q.size() + indexMap.count) * pWeight));
        if (pSample != null) {
            SampleEntry first = q.peekFirst();
            // The new head gets a timestamp one below the current head, floored at 0, so no entry
            // is newer than the one behind it. A head at 1,000 gives 999, and an empty deque uses
            // pTimestamp.
            pSample.timestamp = first != null ? Math.max(first.timestamp() + -1L, 0L) : pTimestamp;
            q.addFirst(pSample);
            long timestamp = pSample.timestamp;
            // The second trim uses mode itself as the cap. Entries past the window are then
            // evicted relative to the new sample's timestamp.
            trimTo(timestamp, mode);
            evictExpired(timestamp);
        }
    }

    public void evictExpired(long pNow) {
        // cutoff bounds the deque by windowMillis, while ttl is passed to addItem to decide which
        // non-plain entries get indexed. Example: now 1,000,000 with a 5-minute window gives
        // cutoff 700,000, so an entry at 700,000 is evicted and one at 700,001 ends the loop.
        if (windowMillis != 0) {
            long cutoff = pNow - windowMillis;
            long ttl = pNow - offsetMillis;
            while (true) {
                ArrayDeque<SampleEntry> q = (ArrayDeque<SampleEntry>) items;
                if (q.isEmpty()) {
                    return;
                }

                SampleEntry entry = q.peekFirst();
                // Stops at the first entry newer than the cutoff, relying on the head holding the
                // oldest entries.
                if (entry.timestamp() > cutoff) {
                    return;
                }
                SampleEntry removed = q.removeFirst();
                addItem(removed, ttl);
            }
        }
    }

    /**
     * Indexed entries come first. They are kept when plain, when offsetMillis is 0, or when newer
     * than pNow minus offsetMillis. Every queued entry follows, from head to tail.
     */
    public void collectItems(ArrayList<SampleEntry> pOut, long pNow) {
        long cutoff = pNow - offsetMillis;
        IndexMap indexMap = (IndexMap) index;
        CursorIterator iterator = ((ValueCollection) indexMap.values()).iterator();
        while (((Cursor) iterator).hasNext()) {
            SampleEntry item = (SampleEntry) ((Advancer) iterator).next();
            if (item.isPlain() || offsetMillis == 0 || item.timestamp() > cutoff) {
                pOut.add(item);
            }
        }

        pOut.addAll((ArrayDeque<SampleEntry>) items);
    }

    public void trimTo(long pTimestamp, int pMax) {
        // Mode 0 turns off trimming completely, including the index filtering at the end.
        if (this.mode == 0) {
            return;
        }
        long timestamp;
        // Drops the oldest entries above the limit while they are at least ten minutes old.
        do {
            ArrayDeque<SampleEntry> q = (ArrayDeque<SampleEntry>) items;
            if (q.size() <= pMax) {
                break;
            }
            SampleEntry removed = q.removeFirst();
            // Only plain entries move into the index here, with offset 0; the others just leave
            // the deque.
            if (removed.isPlain()) {
                addItem(removed, 0L);
            }
            timestamp = removed.timestamp();
            String[] labels = ExtraData.labels;
        } while (timestamp + 600000L <= pTimestamp);
        ((IndexMap) index).entrySet().removeIf(MapEntryFilter.INSTANCE);
    }

    /**
     * Plain entries are indexed under their key. A non-plain entry is indexed under key plus label
     * only if it is a TimedSample, offsetMillis differs from windowMillis, and its timestamp is
     * after pOffset whenever offsetMillis is non-zero. A null key indexes nothing.
     */
    public void addItem(SampleEntry pItem, long pOffset) {
        String label = null;
        if (!pItem.isPlain()) {
            if (offsetMillis == windowMillis) {
                return;
            }
            if (!(pItem instanceof TimedSample)) {
                return;
            }
            if (offsetMillis != 0 && pItem.timestamp() <= pOffset) {
                return;
            }
            label = ((TimedSample) pItem).label();
        }
        String key = pItem.key();
        if (key != null) {
            String composite = label != null ? key + label : key;
            ((IndexMap) index).put(composite, pItem);
        }
    }

    @Override // o6.ResultCallback
    public void reportResult(TaskResult taskCompletedEvent) {
        // Follows reportTaskResult for FeatureTracker, FeatureKey and Call records, using the
        // CallRule check and posting a ResultMessage instead of an Update.
        if (((FeatureTracker) items).isEnabled()) {
            RouteConfig config = (RouteConfig) ConfigHolder.current().config;
            if (config == null || config.enabled) {
                FeatureTracker controller = (FeatureTracker) items;
                FeatureKey featureKey = (FeatureKey) index;
                FeatureEntry featureEntry = (FeatureEntry) controller.records.get(featureKey);
                if (featureEntry != null) {
                    Step step = featureEntry.step;

                    if (step instanceof Call) {
                        Call call = (Call) step;
                        boolean isTimed = windowMillis > 0;
                        int errorCode = 0;
                        int typeId = call.typeId;
                        int statusCode = 100;
                        int version;
                        int periodMillis;
                        int maxCount;
                        if (config != null) {
                            isTimed &= config.timingEnabled;
                            periodMillis = config.periodMillis;
                            maxCount = config.maxCount;
                            version = config.version;
                            if (call.detail != null && !call.skipsRuleCheck()) {
                                CallRule findMatchingFeature = findMatchingFeature(featureEntry, call, mode);
                                if (findMatchingFeature == null) {
                                    return;
                                }
                                isTimed = findMatchingFeature.timingEnabled && windowMillis > 0;
                                maxCount = findMatchingFeature.maxCount;
                            }
                        } else {
                            version = 0;
                            maxCount = 100;
                            periodMillis = 5000;
                        }

                        FeatureTracker controller2 = (FeatureTracker) this.items;
                        boolean isSuccessful = taskCompletedEvent.isSuccessful();
                        int elapsedMillis = -1;
                        // Codes match reportTaskResult; cancellation keeps the initial 100. For an
                        // r5.d_2 exception, the status comes from its Status b field and the error
                        // from e's c field, or -1 when e is null.
                        if (isSuccessful) {
                            statusCode = 0;
                        } else if (!((CompletedTask) taskCompletedEvent).cancelled) {
                            Exception exception = taskCompletedEvent.getException();
                            if (exception instanceof r5.d_2) {
                                Status status = ((r5.d_2) exception).a;
                                statusCode = status.b;
                                q5.a_2 statusDetail = status.e;
                                if (statusDetail != null) {
                                    errorCode = statusDetail.c;
                                } else {
                                    errorCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                errorCode = -1;
                            }
                        } else {
                            errorCode = -1;
                        }
                        long currentTimeMillis;
                        long j;
                        // Timing as in reportTaskResult: windowMillis is reported as the start,
                        // and offsetMillis is subtracted from elapsedRealtime.
                        if (isTimed) {
                            j = windowMillis;
                            long j2 = offsetMillis;
                            currentTimeMillis = System.currentTimeMillis();
                            elapsedMillis = (int) (SystemClock.elapsedRealtime() - j2);
                        } else {
                            j = 0L;
                            currentTimeMillis = 0L;
                        }
                        CallSample callSample = new CallSample(mode, statusCode, errorCode, j, currentTimeMillis, null, null, typeId, elapsedMillis);
                        ResultMessage resultMessage = new ResultMessage(callSample, version, periodMillis, maxCount);
                        Handler handler = controller2.handler;
                        handler.sendMessage(handler.obtainMessage(18, resultMessage));
                    }
                }
            }
        }
    }

    /**
     * Buffer role. Minutes are converted to milliseconds, so 5 becomes 300,000.
     */
    public SampleBuffer(int pType, int pMinutes, int pSomething) {
        this.items = new ArrayDeque<>();
        this.index = new IndexMap();
        this.mode = pType;
        this.windowMillis = pMinutes * 60000L;
        this.offsetMillis = pSomething * 60000L;
    }

    /**
     * Callback role. The report method that gets called casts pCallback to Controller or
     * FeatureTracker and pMap to the matching Key or FeatureKey.
     */
    public SampleBuffer(Handler.Callback pCallback, int pMode, Object pMap, long pTimeout, long pRetry) {
        this.items = pCallback;
        this.mode = pMode;
        this.index = pMap;
        this.windowMillis = pTimeout;
        this.offsetMillis = pRetry;
    }
}
