package app.wire;

import android.graphics.Bitmap;

import common.Checks;

import app.error.WakeLockException;
import app.messages4.Anchor;
import app.scoring.Scorer;
import app.scoring.ScorerEntry;
import app.values2.LongId;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import nav.events.EventContext;

import app.proto13.RouteStep3;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

/**
 * One class plays many roles, chosen by kind. The type held in payload and the meaning of count
 * depend on kind, so each method below only works for the kind that stores the type it casts
 * payload to.
 *
 * <p>This hub keeps the roles whose classes are in the
 * build: the growable int/long/byte buffers (appendInt, appendLong, appendByte, appendBytes, ensureCapacity,
 * readIntLE, readLongLE), the countdown (release), the load-status result (fromError), the step flag
 * (hasOptionalFlag), the name/uid label (toString kind 2) and kinds 1, 3 and 15 of Payload(int). Every role whose
 * types are missing (the interfaces, the record map and its getInstance, the bounded buffer, route info, bitmap
 * compression, the map-view controller, icon labeler and resource handle kinds, UTF-8 decoding, toString kind 19)
 * are in PayloadKinds (out of the build). A hub instance of a moved kind fails with AssertionError.
 */
// Kind 7 (the weighted scorer list app.scoring.ScorerList builds: payload the ScorerEntry list, count the sum of
// their weights) is here with score and compute2, the Scorer role.
public class Payload implements Scorer {

    /**
     * Declared volatile so the double-checked lock in getInstance never hands another thread a
     * half-built instance.
     */
    public static volatile Payload sInstance;

    // Selects which of the roles below this instance plays.
    public final int kind;
    public Object payload;

    public int count;

    /** A route step's travel mode and transit stops (RouteOptionsBuilder reads a transit leg's steps). */
    public app.proto13.ModeInfo modeInfo = app.proto13.ModeInfo.defaultInstance;
    public app.proto13.RouteDetails stops = app.proto13.RouteDetails.defaultInstance;

    public app.proto13.ModeInfo getModeInfo() {
        return modeInfo;
    }

    public app.proto13.RouteDetails getStops() {
        return stops;
    }


    public Payload(int arrayMap, Serializable obj, int _kind) {
        kind = _kind;
        count = arrayMap;
        payload = obj;
    }
    public Payload(Object obj,int arrayMap, int _kind) {
        kind = _kind;
        payload = obj;
        count = arrayMap;
    }

    /** The icon labeler's resource answer (rh.he_2.u): payload the IconLabeler, count the resource id. */
    public Payload(Object obj, int count) {
        this(obj, count, 0);
    }

    public Payload(int _kind, boolean bool) {
        kind = _kind;
    }

    /**
     * Defaults for each kind. Kind 1 is a one-element list holding null, with count 1. Kind 3 is
     * an empty 512-byte buffer. Kind 15 is JPEG at quality 100. Kind 18 (a buffer bounded at 1000)
     * and every other kind (an empty IndexedMap, which addRecord and drain expect) are built by
     * PayloadKinds(int).
     */
    public Payload(int _kind) {
        kind = _kind;
        switch(_kind)
        {
        case 1:
            count = 1;
            payload = Collections.singletonList(null);
            return;
        case 3:
            payload = new byte[512];
            count = 0;
            return;
        case 15:
            payload = Bitmap.CompressFormat.JPEG;
            count = 100;
            return;
        default:
            throw new AssertionError(_kind);
        }
    }

    public Payload(int initialCount, Runnable onZero) {
        kind = 21;
        // The counter must start above zero, or release could never reach zero and run the
        // callback.
        Checks.checkArgument(initialCount > 0);
        count = initialCount;
        payload = onZero;
    }

    public Payload(String name, int uid) {
        kind = 2;
        Objects.requireNonNull(name);
        payload = name;
        count = uid;
    }

    public Payload(ArrayList entries, int _kind) {
        kind = _kind;
        switch(_kind)
        {
        case 7:
            {
                payload = entries;
                // Sum of the scorer weights, used to normalise the score.
                int total = 0;
                // Example: weights 2 and 3 give count 5, the divisor used by score.
                for(ScorerEntry entry : (ArrayList<ScorerEntry>) entries)
                    total += entry.order;
                count = total;
                return;
            }
        default:
            count = 0;
            payload = entries;
            return;
        }
    }


    /**
     * Maps the status code to a label for the message. The result has kind 6, a null payload and
     * the code in count.
     */
    public static Payload fromError(int i, IOException exception)
    {
        String s2;
        switch(i)
        {
        default:
            s2 = "FAILED_NO_CHECKSUM";
            break;

        case 8: // '\b'
            s2 = "FAILED_IO_ERROR";
            break;

        case 2: // '\002'
            s2 = "SUCCESS_CHECKSUM_DISABLED";
            break;

        case 3: // '\003'
            s2 = "FAILED_BAD_CHECKSUM";
            break;

        case 4: // '\004'
            s2 = "FAILED_ERROR_READING_CHECKSUM";
            break;

        case 5: // '\005'
            s2 = "FAILED_PARSE_ERROR";
            break;

        case 6: // '\006'
            s2 = "FAILED_NO_FILE";
            break;

        case 7: // '\007'
            s2 = "SUCCESS_WITH_CHECKSUM_V1";
            break;
        }
        new WakeLockException((new StringBuilder("Error loading: ")).append(s2).toString(), exception, 3);
        return new Payload(null, i, 6);
    }
    @Override
    public float score(LongId feedbackreq, EventContext feedbackresponse, n0_2 scoringparameters, Anchor scoringcontext) {
        float f = 0.0F;
        float f1 = 0.0F;
        Iterator iterator = ((ArrayList) payload).iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            ScorerEntry weightedscorer = (ScorerEntry)iterator.next();
            Scorer scorer = weightedscorer.scorer;
            boolean flag = weightedscorer.positive;
            float f2 = scorer.score(feedbackreq, feedbackresponse, scoringparameters, scoringcontext);
            if (f2 < -0.000001F || f2 > 1.000001F || Float.isNaN(f2)) {
                String s1 = scorer.getClass().getSimpleName();
                new IllegalStateException((new StringBuilder(s1.length() + 74 + String.valueOf(f2).length())).append("Scorer '").append(s1)
                                .append("' returned a value outside the valid range [0.0, 1.0] -/+ 1.0E-6: ").append(f2).toString());
            }
            float f3;
            // NaN counts as the neutral 0.5. Other values are clamped to [0, 1].
            if (Float.isNaN(f2)) {
                f3 = 0.5F;
            } else {
                f3 = Math.max(0.0F, Math.min(1.0F, f2));
            }
            if (f3 > weightedscorer.threshold) {
                if (weightedscorer.positive) {
                    f = 0.0F;
                } else {
                    f = 1.0F;
                }
                return f;
            }
            // Positive entries add 1 minus the value. Example: non-positive weights 2 and 3
            // scoring 0.4 and 0.6 give (0.8 + 1.8) / 5 = 0.52.
            if (flag) {
                f3 = 1.0F - f3;
            }
            f1 = (float) ((double) f1 + (double) (f3 * (float) weightedscorer.order));
        } while (true);
        // With no entries or a total weight of zero, the result is 0.5.
        if (count > 0) {
            f1 /= (float) count;
        } else {
            f1 = 0.5F;
        }
        return f1;
    }
    @Override
    public float compute2(LongId l, EventContext context, n0_2 f, Anchor anchor)
    {
        return score(l, context, f, anchor);
    }
    // Decrements the counter and runs the callback once it reaches zero.
    public void release()
    {
        int remaining;
        // The count is read and written under the lock, but the callback runs outside it. Only the
        // call that moves count from 1 to 0 runs it. Later calls return early.
        synchronized(this){
            remaining = count;
            if(remaining <= 0)
                return;
            remaining--;
            count = remaining;
        }
        if(remaining == 0)
            ((Runnable)payload).run();
    }
    public void appendInt(int i) {
        int[] ai1 = (int[])payload;
        int j1 = count + 1;
        int l1;
        int i2;
        int j2;
        // Grows to 1.5x plus 1. Example: length 4 and count 4 become length 7. If that sum
        // overflows, it falls back to twice the highest bit of count, capped at Integer.MAX_VALUE.
        if(j1 > ai1.length) {
            l1 = ai1.length;
            i2 = l1 + (l1 >> 1) + 1;
            j2 = i2;
            if(i2 < j1) {
                l1 = Integer.highestOneBit(count);
                j2 = l1 + l1;
            }
            i2 = j2;
            if(j2 < 0)
                i2 = 0x7fffffff;
            payload = Arrays.copyOf(ai1, i2);
        }
        ai1 = (int[])payload;
        j1 = count;
        ai1[j1] = i;
        count = j1 + 1;
    }
    public void appendLong(long l1) {
        long al[] = (long[])payload;
        int i1 = count + 1;
        int j1;
        int k1;
        int l1x;
        // Uses the same growth rule as appendInt.
        if(i1 > al.length)
        {
            j1 = al.length;
            k1 = j1 + (j1 >> 1) + 1;
            l1x = k1;
            if(k1 < i1)
            {
                j1 = Integer.highestOneBit(count);
                l1x = j1 + j1;
            }
            k1 = l1x;
            if(l1x < 0)
                k1 = 0x7fffffff;
            payload = Arrays.copyOf(al, k1);
        }
        al = (long[])payload;
        i1 = count;
        al[i1] = l1;
        count = i1 + 1;
    }
    public boolean hasOptionalFlag()
    {
        boolean flag;
        // Tests bit value 8 of the step's index field.
        if((8 & ((RouteStep3)payload).index) != 0)
            flag = true;
        else
            flag = false;
        return flag;
    }
    public int readIntLE(int i) {
        byte bytes[] = (byte[])payload;
        int j = i + 3;
        int k = i + 2;
        int l = i + 1;
        // Little-endian. The top byte is left unmasked because its sign lands in bit 31. Example:
        // bytes 01 02 03 04 give 0x04030201.
        return (bytes[i] & 0xff) | (bytes[j] << 24) | ((bytes[k] & 0xff) << 16) | ((bytes[l] & 0xff) << 8);
    }
    public long readLongLE(int i) {
        byte bytes[] = (byte[])payload;
        int j1 = i + 1;
        int k = i + 2;
        int l = i + 3;
        int i1 = i + 4;
        int j = i + 5;
        int k1 = i + 6;
        // The last byte is left unmasked because shifting it by 56 sets the sign bit correctly.
        return (long)bytes[i] & 0xffL | (long)(bytes[j1] & 0xff)<<8 | (long)(bytes[k] & 0xff)<<16 | (long)(bytes[l] & 0xff)<<24 | (long)(bytes[i1] & 0xff)<<32 | (long)(bytes[j] & 0xff)<<40 | (long)(bytes[k1] & 0xff)<<48 | (long)bytes[i + 7]<<56;
    }
    public void appendByte(byte byte0) {
        int k = count;
        // The old count is saved first, so the byte is written at the end even if the array is
        // replaced.
        ensureCapacity(count + 1);
        byte abyte0[] = (byte[])payload;
        int l = k;
        abyte0[l] = byte0;

        count = l + 1;
        return;
    }
    public String toString()
    {
        switch(kind)
        {
            case 2: // '\002'
                return (new StringBuilder()).append(payload).append(", uid: ").append(count).toString();
        }
        return super.toString();
    }

    public void appendBytes(int arrayMap, byte abyte0[]) {
        int l = count;
        // If count + length overflows, the sum is negative and ensureCapacity throws.
        ensureCapacity(l + arrayMap);
        System.arraycopy(abyte0, 0, (byte[])payload, l, arrayMap);
        count = l + arrayMap;
    }
    public void ensureCapacity(int arrayMap){
        if(arrayMap < 0)
            throw new IllegalArgumentException("Capacity may not be negative (likely a previous int overflow)");
        byte abyte0[] = (byte[])payload;
        if(abyte0.length >= arrayMap)
            return;
        // Grows by at least half. Example: 512 bytes needing 513 become 768.
        int k = abyte0.length;
        int l = k + (k >> 1);
        if(l >= arrayMap)
            arrayMap = l;
        payload = Arrays.copyOf(abyte0, arrayMap);
    }
}
