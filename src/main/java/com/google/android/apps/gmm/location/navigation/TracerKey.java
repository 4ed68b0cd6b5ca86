package com.google.android.apps.gmm.location.navigation;

import app.guidance.GuidanceListener;

/**
 * The key the snapping tracer host registers under with the navigation state and its notifier, so a
 * pause removes both registrations with it.
 */
public final class TracerKey implements GuidanceListener {
}
