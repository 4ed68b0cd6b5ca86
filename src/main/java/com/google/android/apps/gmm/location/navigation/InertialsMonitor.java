package com.google.android.apps.gmm.location.navigation;

import logging.NativeLoader;

import v4.InertialsMonitorJni;

/** The handle on the native inertials monitor: active while its engine is started. */
public final class InertialsMonitor {
    public static final NativeLoader logger = NativeLoader.create("InertialsMonitorJni");

    public final InertialsMonitorJni jni;

    public InertialsMonitor(InertialsMonitorJni jni) {
        this.jni = jni;
    }

    public boolean isActive() {
        return ((InertialsMonitorJniCpp) jni).isStarted();
    }

    public void stop() {
        ((InertialsMonitorJniCpp) jni).stop();
    }
}
