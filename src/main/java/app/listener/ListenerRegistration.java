/*
 * Value object pairing a Snapshot target with a non-zero kind and a required h0_2 policy. Equality
 * compares the target by identity but the kind and the policy by value. hashCode mirrors this by
 * using identityHashCode for the target.
 */
package app.listener;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import app.overlay4.Snapshot;

import text.Appender;

import media.util.ConstantMaps;

import solver.core.BitMask;

import strings.TextBuilders;

import java.util.Objects;

public final class ListenerRegistration {
    public final Snapshot target;
    public final int kind;
    public final h0_2 policy;

    public ListenerRegistration(final Snapshot target, final int kind, final h0_2 policy) {
        this.target = target;
        // kind must be a non-zero constant
        if (kind == 0) {
            // throw null raises a NullPointerException, so a kind of 0 fails the same way a null
            // policy does on the next line.
            throw null;
        }
        this.kind = kind;
        this.policy = Objects.requireNonNull(policy);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ListenerRegistration) {
            final ListenerRegistration listenerRegistration = (ListenerRegistration)obj;
            if (this.target == listenerRegistration.target && BitMask.equal(this.kind, listenerRegistration.kind) && this.policy.equals(listenerRegistration.policy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-xor mixing with 1000003 over the identity hash, the kind hash and the policy
        // hash keeps equal registrations on equal hashes.
        return (((System.identityHashCode(this.target) ^ 0xF4243) * 1000003 ^ BitMask.hash(this.kind)) * 1000003 ^ this.policy.hashCode()) * 1000003;
    }

    @Override
    public final String toString() {
        final String value = this.target.toString();
        final String tapTypeName = ConstantMaps.gestureName(this.kind);
        final String value2 = this.policy.toString();
        // The capacity is computed from the three part lengths and the constants 3 and 2, and the
        // builder gets 7 more characters on top.
        final int capacity = Appender.computeCapacity(value.length(), 3, tapTypeName.length(), 2, value2.length());
        return TextBuilders.assemble("null", ", ", new StringBuilder(7 + capacity), value2, tapTypeName, value, "{", "}");
    }
}
