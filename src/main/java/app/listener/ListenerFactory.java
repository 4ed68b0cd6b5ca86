/*
 * Factory contract that builds a Snapshot from a DefaultState and an h0_2 policy.
 */
package app.listener;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import app.overlay4.Snapshot;

import collect.DefaultState;

public interface ListenerFactory {
    Snapshot create(final DefaultState state, final h0_2 policy);
}
