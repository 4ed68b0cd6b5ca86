package app.runtime2;

import android.os.Trace;

import nav.actions.NavigationHelper;

import app.navlisteners.NavListener;

import config.suppliers.ClientParametersBlockingReference;

import tracing.Tracer;

public final class TraceSectionFinisher implements NavListener {

    public final ClientParametersBlockingReference tracer;

    public TraceSectionFinisher(ClientParametersBlockingReference clientParametersBlockingReference) {
        this.tracer = clientParametersBlockingReference;
    }

    @Override // app.navlisteners.NavListener
    public final void onStart(NavigationHelper navigationHelper) {
        // The reference is released each time a navigation session is handed in (the listener's
        // start call), whether or not the trace section below is closed.
        this.tracer.release();
        // Trace.endSection closes the most recent section opened on this thread, so it runs only
        // when the lookup returns non-null.
        if (Tracer.lookup("GcoreUtil.isFirstPartyApiAvailableAtOrAboveVersion") != null) {
            Trace.endSection();
        }
    }

    @Override // app.navlisteners.NavListener
    public final void onStop(boolean z) {
    }
}
