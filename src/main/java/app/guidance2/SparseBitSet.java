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
 * yet (5, 7, 8, 9 and the step-chain diff) stand in SparseBitSetKinds, out of the build.
 */
public class SparseBitSet {
    public final int kind;

    public synchronized long nextCounter() {
        var nl = bits;
        bits = ++nl;
        return nl;
    }

    public Object data;
    public long bits;
    
    public String getIdString() {
        var elapsed = SystemClock.elapsedRealtime() - bits;
        if(elapsed > 86400000L) return "over_ttl";
        return ((UUID) data).toString();
    }
    public void clearBit(int i) {
        if(i >= 64) {
            var next = (SparseBitSet) data;
            if(next != null) next.clearBit(i - 64);
        } else
            bits &= ~(1L << i);
    }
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
            boolean b2 = (bits & Long.MIN_VALUE) != 0;
            final long nl = (1L << n) - 1L;
            long nl2 = bits;
            this.bits = (nl2 & ~nl) << 1 | (nl2 & nl);
            if(b) setBit(n);
            else clearBit(n);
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
        this.bits = (nl2 & nl3) | Long.rotateRight(nl2 & ~nl3, 1);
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
        return i;
    }
    return -1;
}


    @Override
    public String toString() {
        switch(kind) {
            case 2:
                var xx = data == null ? Long.toBinaryString(bits) : ((SparseBitSet) data).toString() + "xx" + Long.toBinaryString(bits);
                return xx;
            default:
                return super.toString();
        }
    }
}
