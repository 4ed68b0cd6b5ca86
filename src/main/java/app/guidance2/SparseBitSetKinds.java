package app.guidance2;

import android.os.SystemClock;

import com.google.android.apps.gmm.features.bravaza.bravaza.xplat.jni.BravaZaJniBridgeImpl;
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

import app.camera4.MapOverlayManager;
import app.delegate2.IntPair;
import app.delegate2.StepFilter;
import dispatch.DispatchHandle;
import app.identity.scope.MetricRoot;
import navstate.LocationState;
import app.steps.Step2;
import app.messages6.EntryListBuilder;
import messages.KindedPayloadBuilder;
import app.messages6.KindedPayloadMessage;
import app.messages6.PairMessage;
import app.messages6.SizedMessage;
import messages.SizedMessageBuilder;
import app.messages6.StatusBuilder;
import app.messages6.StatusDataMessage;
import nav.voice.BytesProvider;

/**
 * The kinds of {@link SparseBitSet} whose types are not in the build yet, moved here with the same lines
 * (kind-switched rule): kind 9 (voice bridge bytes), kind 5 (overlay card check), kinds 8 and 7
 * (constructors) and the static step-chain diff. OUT OF THE BUILD (not listed) until BravaZaJniBridgeImpl,
 * MapOverlayManager, DispatchHandle, MetricRoot.owner and the diff message builders exist; users then
 * build a SparseBitSetKinds where they need these members.
 */
public class SparseBitSetKinds extends SparseBitSet implements BytesProvider {
    public SparseBitSetKinds(final Object data, final long bits, final int kind) {
        super(data, bits, kind);
    }

    @Override
    public byte[] getBytes() {
        var bridge = (BravaZaJniBridgeImpl) this.data;
        return bridge.nativeFulfillVoidPromise(bridge.nativeState.handle, bits);
    }

    public boolean isCurrent() {
        var cardData = ((MapOverlayManager) data).currentCardData;
        return cardData != null && cardData.id == bits;
    }
    public SparseBitSetKinds(final MetricRoot root) {
        super(null, 0L, 8);
        data = Objects.requireNonNull(root);
        Objects.requireNonNull(root.owner);
        bits = SystemClock.elapsedRealtime();
    }

    public SparseBitSetKinds(final DispatchHandle handle, final long n) {
        super(null, 0L, 7);
        data = Objects.requireNonNull(handle);
        bits = n;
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

        for (;;) {
            if(initial == -1) break;
            if(initial1 == -1) break;

            if(((Step2) oldState.steps.get(initial)).key != ((Step2) newState.steps.get(initial1)).key) {match = true;break;}

            initial = findNextMatch(oldState, initial, filter);
            initial1 = findNextMatch(newState, initial1, filter);
        }
        if(initial != -1 || initial1 != -1 || match) {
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
            statusData.bitField |= 1;
            statusData.count = (int) count;
            if(!statusDataBuilder.b.o()) statusDataBuilder.r();
            statusData = (StatusDataMessage) statusDataBuilder.b;
            statusData.bitField |= 2;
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
                    long keyBits = key & 0xfffffffffffffL;
                    long lastKeyBits = lastKey & 0xfffffffffffffL;
                    if(!builder4.b.o()) builder4.r();
                    var pair = (PairMessage) builder4.b;
                    m0_2 deltas = pair.keyDeltas;
                    if(!((a2_2) deltas).a) pair.keyDeltas = b0_2.H(deltas);
                    ((b1_2) pair.keyDeltas).p(keyBits - lastKeyBits);
                    int childCount = ((Step2) newState.steps.get(size)).children.size();
                    if(!builder4.b.o()) builder4.r();
                    pair = (PairMessage) builder4.b;
                    j0_2 childCounts = pair.childCounts;
                    if(!((a2_2) childCounts).a) pair.childCounts = b0_2.G(childCounts);
                    ((c0_2) pair.childCounts).r(childCount);
                    size = findNextMatch(newState, size, filter);
                    lastKey = key;
                } else {
                    if(builder4 != null) {
                        v_2 kindedPayloadBuilder5 = (KindedPayloadBuilder) KindedPayloadMessage.DEFAULT_INSTANCE.u();
                        var payload = (PairMessage) builder4.u();
                        if(!kindedPayloadBuilder5.b.o()) kindedPayloadBuilder5.r();
                        var kindedPayload = (KindedPayloadMessage) kindedPayloadBuilder5.b;
                        kindedPayload.payload = payload;
                        kindedPayload.payloadCase = 1;
                        statusDataBuilder.addEntry((KindedPayloadMessage) kindedPayloadBuilder5.u());
                        builder4 = null;
                    }
                    int oldIndex = statusMessage.first;
                    int position = statusMessage.second;
                    v_2 subBuilder = (KindedPayloadBuilder) KindedPayloadMessage.DEFAULT_INSTANCE.u();
                    v_2 fBuilder = (SizedMessageBuilder) SizedMessage.DEFAULT_INSTANCE.u();
                    if(!fBuilder.b.o()) fBuilder.r();
                    var sized = (SizedMessage) fBuilder.b;
                    sized.bitField |= 1;
                    sized.startIndex = position;
                    int lastOldIndex = oldIndex;
                    while(oldIndex != -1 && size != -1
                            && ((Step2) oldState.steps.get(oldIndex)).key == ((Step2) newState.steps.get(size)).key) {
                        int nextOld = findNextMatch(oldState, oldIndex, filter);
                        size = findNextMatch(newState, size, filter);
                        ++position;
                        lastOldIndex = oldIndex;
                        oldIndex = nextOld;
                    }
                    lastKey = ((Step2) oldState.steps.get(lastOldIndex)).key;
                    if(!fBuilder.b.o()) fBuilder.r();
                    sized = (SizedMessage) fBuilder.b;
                    sized.bitField |= 2;
                    sized.endIndex = position;
                    if(!subBuilder.b.o()) subBuilder.r();
                    var kindedPayload = (KindedPayloadMessage) subBuilder.b;
                    kindedPayload.payload = (SizedMessage) fBuilder.u();
                    kindedPayload.payloadCase = 2;
                    statusDataBuilder.addEntry((KindedPayloadMessage) subBuilder.u());
                }
            }
            if(builder4 != null) {
                v_2 kindedPayloadBuilder5 = (KindedPayloadBuilder) KindedPayloadMessage.DEFAULT_INSTANCE.u();
                var payload = (PairMessage) builder4.u();
                if(!kindedPayloadBuilder5.b.o()) kindedPayloadBuilder5.r();
                var kindedPayload = (KindedPayloadMessage) kindedPayloadBuilder5.b;
                kindedPayload.payload = payload;
                kindedPayload.payloadCase = 1;
                statusDataBuilder.addEntry((KindedPayloadMessage) kindedPayloadBuilder5.u());
            }
            return (StatusDataMessage) statusDataBuilder.u();
        }
        return null;
    }

}
