/*
 * Besides its bit-set links, kind 4 pairs a random UUID with its creation time for getIdString,
 * and kind 10 starts with an empty HashMap. In a kind 2 chain, bit i lives in link i / 64 at
 * position i % 64 and is reached by handing i - 64 to each next link. getBit, setBit, insertBit
 * and removeBit append empty links when they reach past the end. The static helpers walk filtered
 * step chains of a LocationState for buildDiff.
 */
package app.guidance2;

import android.os.SystemClock;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import app.delegate2.IntPair;
import app.delegate2.StepFilter;
import app.identity.scope.MetricRoot;
import navstate.LocationState;
import app.steps.Step2;
import app.messages6.EntryListBuilder;
import app.messages6.KindedPayloadMessage;
import app.messages6.PairMessage;
import app.messages6.SizedMessage;
import app.messages6.StatusBuilder;
import app.messages6.StatusDataMessage;
import nav.voice.BytesProvider;

/**
 * Holder of a long value and an object whose meaning depends on {@link #kind}; kind 2 is a bit
 * set of 64 bits per link, chained through {@link #data}. The kinds whose types are not in the build
 * yet (5, 7, 8, 9) stand in SparseBitSetKinds, out of the build.
 */
public class SparseBitSet {
    public final int kind;

    /**
     * Synchronized pre-increment of bits: with bits at 5 it stores and returns 6.
     */
    public synchronized long nextCounter() {
        var nl = bits;
        bits = ++nl;
        return nl;
    }

    public Object data;
    public long bits;
    
    /**
     * Expects kind 4 data, with bits holding elapsedRealtime at creation and data holding a UUID.
     * More than 86400000 ms (24 hours) later it returns over_ttl instead of the UUID.
     */
    public String getIdString() {
        var elapsed = SystemClock.elapsedRealtime() - bits;
        if(elapsed > 86400000L) return "over_ttl";
        return ((UUID) data).toString();
    }
    public void clearBit(int i) {
        // With no next link the call does nothing, so clearing never grows the chain.
        if(i >= 64) {
            var next = (SparseBitSet) data;
            if(next != null) next.clearBit(i - 64);
        } else
            bits &= ~(1L << i);
    }
    /**
     * Subtraction binds tighter than &, so the mask is (1L << i) - 1: with bits 0b1011 and i = 2
     * the mask is 0b11 and the count is 2. For i of 64 or more, this whole word is counted and the
     * remainder is asked of the next link, if there is one.
     */
    public int countBitsBelow(int i) {
        var next = ((SparseBitSet) data);
        if(next == null) {
            if(i >= 64) return Long.bitCount(bits);
            else return Long.bitCount(bits & (1L << i) - 1L);
        }
        if(i >= 64) {
            return next.countBitsBelow(i - 64) + Long.bitCount(bits);
        } else {
            return Long.bitCount(bits & (1L << i) - 1L);
        }
    }
    public SparseBitSet(final int kind) {
        this.kind = kind;
        // Kind 6 skips the explicit zeroing, but a new field is 0 anyway; only kinds 4 and 10 set
        // data.
        switch (this.kind) {
            case 4:
                data = UUID.randomUUID();
                bits = SystemClock.elapsedRealtime();
                break;
            case 10:
                data = new HashMap<>();
                bits = 0L;
                break;
            case 6:
                break;
            default:
                bits = 0L;
                break;
        }
    }
    public void ensureChild() {
        SparseBitSet next = (SparseBitSet) data;
        if(next == null) {
            data = new SparseBitSet(2);
        }
    }

    public boolean getBit(int i) {
        if(i >= 64) {
            ensureChild();
            return ((SparseBitSet) data).getBit(i - 64);
        }
        return (bits & (1L << i)) != 0;
    }
    public void insertBit(int n, boolean b) {
        if(n >= 64) {
            ensureChild();
            ((SparseBitSet) data).insertBit(n - 64, b);
        } else {
            // Bit 63 falls off in the shift below, so it is saved first to become bit 0 of the
            // next link.
            boolean b2 = (bits & Long.MIN_VALUE) != 0;
            final long nl = (1L << n) - 1L;
            long nl2 = bits;
            // Bits below n stay and bits from n upward shift left one: with bits 0b101, n = 1 and
            // b true this gives 0b1000 | 0b1 = 0b1001, and setting bit 1 then makes 0b1011.
            this.bits = (nl2 & ~nl) << 1 | (nl2 & nl);
            if(b) setBit(n);
            else clearBit(n);
            // An existing next link takes the carry even when it is false, since its own bits must
            // also move up one place.
            if(b2 || data != null) {
                ensureChild();
                ((SparseBitSet) data).insertBit(0, b2);
            }
        }
    }
    public boolean removeBit(int i) {
        if(i >= 64) {
            ensureChild();
            return ((SparseBitSet) data).removeBit(i - 64);
        }
        final long nl = 1L << i;
        var nl3 = bits;
        var b = (nl3 & nl) != 0;
        var nl2 = nl3 & ~nl;
        bits = nl2;
        nl3 = nl - 1L;
        // Bits below i stay, and the upper part already has bit i cleared, so rotating it right
        // moves bits i+1..63 to i..62 and leaves bit 63 zero. Bits 0b1101 with i = 2 give 0b01 |
        // 0b100 = 0b101.
        this.bits = (nl2 & nl3) | Long.rotateRight(nl2 & ~nl3, 1);
        // Bit 63 is refilled from bit 0 of the next link, which then removes that bit itself, so
        // the shift cascades down the chain; links that become empty stay in it.
        if(data != null) {
            if (((SparseBitSet) data).getBit(0)) setBit(63);
            ((SparseBitSet) data).removeBit(0);
        }
        return b;
    }
    public void clearAll() {
        bits = 0L;
        var nl = (SparseBitSet) data;
        if(nl != null) nl.clearAll();
    }

    public void setBit(int i) {
        if(i >= 64) {
            ensureChild();
            ((SparseBitSet) data).setBit(i - 64);
        } else
            bits |= (1L << i);
    }

    public SparseBitSet(final Object data, final long bits, final int kind) {
        this.kind = kind;
        this.data = data;
        this.bits = bits;
    }

    /**
     * Returns the first child entry of step n whose step the filter accepts, or -1; following this
     * from step to step gives one chain, not the whole tree.
     */
    public static int findNextMatch(final LocationState state, final int n, final StepFilter filter) {
        final var step1 = (Step2) state.steps.get(n);
        final var size = step1.children.size();
        for(int i = 0; i < size; ++i) {
            final var n2 = ((c0_2) step1.children).p(i);
            if(filter.accept((Step2) state.steps.get(n2))) return n2;
        }
        return -1;
    }

    public static int findFirstMatch(final LocationState state, final StepFilter filter) {
    if(state.steps.size() != 0) {
        int i;
        for(i = 0; i < state.steps.size() && !filter.accept((Step2) state.steps.get(i)); ++i) {}
        return i < state.steps.size() ? i : -1;
    }
    return -1;
}


    @Override
    public String toString() {
        switch(kind) {
            case 2:
                // Farther links print first, joined by xx, each without leading zeros: bits 5 with
                // a next link holding 1 prints 1xx101.
                return data == null ? Long.toBinaryString(bits) : ((SparseBitSet) data).toString() + "xx" + Long.toBinaryString(bits);
            default:
                return super.toString();
        }
    }

    /**
     * Compares the filtered step chains of two states. Steps of the new state that are missing
     * from the old one are stored as key deltas and child counts, steps shared with it as index
     * ranges. Returns null when both chains hold the same keys.
     */
    public static StatusDataMessage buildDiff(
                LocationState oldState, LocationState newState, long count, long flags, StepFilter filter) {
        int n = findFirstMatch(oldState, filter), size = findFirstMatch(newState, filter);
        boolean match = false;

        var initial = n;
        var initial1 = size;

        // Walks both chains in lockstep; null is returned only when both chains end together with
        // no key mismatch.
        for (;;) {
            if(initial == -1) break;
            if(initial1 == -1) break;

            if(((Step2) oldState.steps.get(initial)).key != ((Step2) newState.steps.get(initial1)).key) {match = true;break;}

            initial = findNextMatch(oldState, initial, filter);
            initial1 = findNextMatch(newState, initial1, filter);
        }
        if(initial != -1 || initial1 != -1 || match) {
            // Maps each key to its step index and chain position; a repeated key keeps its first
            // occurrence.
            final var hashMap = new HashMap<Long, IntPair>(oldState.steps.size());
            int i = 0, n2 = n;
            while(n2 != -1) {
                final long aVar = ((Step2) oldState.steps.get(n2)).key;
                if(!hashMap.containsKey(aVar)) {
                    hashMap.put(aVar, new IntPair(n2, i));
                }
                n2 = findNextMatch(oldState, n2, filter);
                ++i;
            }
            final var statusDataBuilder = (EntryListBuilder) StatusDataMessage.DEFAULT_INSTANCE.u();
            if(!statusDataBuilder.b.o()) statusDataBuilder.r();
            var statusData = (StatusDataMessage) statusDataBuilder.b;
            statusData.status |= 1;
            // The casts keep only the low 32 bits, and status bits 1 and 2 mark count and flags as
            // set.
            statusData.count = (int) count;
            if(!statusDataBuilder.b.o()) statusDataBuilder.r();
            statusData = (StatusDataMessage) statusDataBuilder.b;
            statusData.status |= 2;
            statusData.flags = (int) flags;
            v_2 builder4 = null;
            var lastKey = 0L;
            while(size != -1) {
                final long key = ((Step2) newState.steps.get(size)).key;
                var statusMessage = hashMap.get(key);
                if(statusMessage == null) {
                    if(builder4 == null) {
                        builder4 = (StatusBuilder) PairMessage.DEFAULT_INSTANCE.u();
                    }
                    // Only the low 52 bits of each key are delta-coded against the previous key
                    // written, which starts at 0: new keys 100 then 103 store 100 and 3.
                    long keyBits = key & 0xfffffffffffffL;
                    long lastKeyBits = lastKey & 0xfffffffffffffL;
                    if(!builder4.b.o()) builder4.r();
                    var pair = (PairMessage) builder4.b;
                    m0_2 deltas = pair.values;
                    if(!((a2_2) deltas).a) pair.values = b0_2.H(deltas);
                    ((b1_2) pair.values).p(keyBits - lastKeyBits);
                    int childCount = ((Step2) newState.steps.get(size)).children.size();
                    if(!builder4.b.o()) builder4.r();
                    pair = (PairMessage) builder4.b;
                    j0_2 childCounts = pair.names;
                    if(!((a2_2) childCounts).a) pair.names = b0_2.G(childCounts);
                    ((c0_2) pair.names).r(childCount);
                    size = findNextMatch(newState, size, filter);
                    lastKey = key;
                } else {
                    // A pending run of new keys is closed as a kind 1 entry first, which keeps
                    // entries in new-chain order.
                    if(builder4 != null) {
                        v_2 kindedPayloadBuilder5 = (StatusBuilder) KindedPayloadMessage.DEFAULT_INSTANCE.u();
                        var payload = (PairMessage) builder4.u();
                        if(!kindedPayloadBuilder5.b.o()) kindedPayloadBuilder5.r();
                        var kindedPayload = (KindedPayloadMessage) kindedPayloadBuilder5.b;
                        kindedPayload.payload = payload;
                        kindedPayload.kind = 1;
                        statusDataBuilder.addEntry((KindedPayloadMessage) kindedPayloadBuilder5.u());
                        builder4 = null;
                    }
                    int oldIndex = statusMessage.first;
                    int position = statusMessage.second;
                    v_2 subBuilder = (StatusBuilder) KindedPayloadMessage.DEFAULT_INSTANCE.u();
                    v_2 fBuilder = (app.messages6.PlainMessageBuilderOne) SizedMessage.DEFAULT_INSTANCE.u();
                    if(!fBuilder.b.o()) fBuilder.r();
                    var sized = (SizedMessage) fBuilder.b;
                    sized.widthPx |= 1;
                    sized.heightPx = position;
                    int lastOldIndex = oldIndex;
                    // The first comparison always holds, because the map entry came from an old
                    // step with this key, so each range takes at least one new step and the outer
                    // loop ends. With old keys A B C D and new keys B C X, the range starts at
                    // position 1 and stops at X, so it gets heightPx 1 and depthPx 3.
                    while(oldIndex != -1 && size != -1
                            && ((Step2) oldState.steps.get(oldIndex)).key == ((Step2) newState.steps.get(size)).key) {
                        int nextOld = findNextMatch(oldState, oldIndex, filter);
                        size = findNextMatch(newState, size, filter);
                        ++position;
                        lastOldIndex = oldIndex;
                        oldIndex = nextOld;
                    }
                    // Later new keys are delta-coded against the last shared key, so in that
                    // example X is stored relative to C.
                    lastKey = ((Step2) oldState.steps.get(lastOldIndex)).key;
                    if(!fBuilder.b.o()) fBuilder.r();
                    sized = (SizedMessage) fBuilder.b;
                    sized.widthPx |= 2;
                    sized.depthPx = position;
                    if(!subBuilder.b.o()) subBuilder.r();
                    var kindedPayload = (KindedPayloadMessage) subBuilder.b;
                    kindedPayload.payload = (SizedMessage) fBuilder.u();
                    kindedPayload.kind = 2;
                    statusDataBuilder.addEntry((KindedPayloadMessage) subBuilder.u());
                }
            }
            // Flushes a run of new keys that reaches the end of the new chain.
            if(builder4 != null) {
                v_2 kindedPayloadBuilder5 = (StatusBuilder) KindedPayloadMessage.DEFAULT_INSTANCE.u();
                var payload = (PairMessage) builder4.u();
                if(!kindedPayloadBuilder5.b.o()) kindedPayloadBuilder5.r();
                var kindedPayload = (KindedPayloadMessage) kindedPayloadBuilder5.b;
                kindedPayload.payload = payload;
                kindedPayload.kind = 1;
                statusDataBuilder.addEntry((KindedPayloadMessage) kindedPayloadBuilder5.u());
            }
            return (StatusDataMessage) statusDataBuilder.u();
        }
        return null;
    }
}
