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
 * The kinds of {@link SparseBitSet} whose types are not in the build yet: kind 9 (voice bridge bytes),
 * kind 5 (overlay card check), kinds 8 and 7 (constructors); the static step-chain diff is SparseBitSet's.
 * OUT OF THE BUILD (not listed) until BravaZaJniBridgeImpl, MapOverlayManager, DispatchHandle,
 * MetricRoot.owner and the diff message builders exist; users then build a SparseBitSetKinds where they
 * need these members.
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


}
