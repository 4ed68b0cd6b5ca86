/*
 * Sets up the terms settings keys and the objects that read them. The four keys are created once,
 * when the class loads. The constructor takes the read-time and write-time workers from the
 * ServiceLocator and keeps the write-time one as context. It gives the read-time one to a
 * TermsSourceImpl, which RouteConverters.wrapNullable turns into termsCache.
 */
package app.terms;

import logging.NativeLoader;

import app.future.LabelState;

import app.core2.TypedWorker;
import reporting.ServiceLocator;
import app.traffic.convert.RouteConverters;

import legal.timing.LegalInformationTimers;

import app.settings.IntKey;
import app.settings.GmmSettings;
import settings.LabelBase;
import app.settings.StringKey;

public final class TermsPreferences {

    public static final StringKey defaultStringKey;
    public static final StringKey alternateStringKey;
    public static final IntKey termsAcceptedKey;
    public static final IntKey termsAcceptedKrKey;

    public final GmmSettings store;
    public final TypedWorker context;
    public final LabelState termsCache;

    static {
        NativeLoader loader = LabelBase.loader;
        defaultStringKey = new StringKey("");
        alternateStringKey = new StringKey("");

        NativeLoader loader2 = LabelBase.loader;
        // termsAcceptedKey backs getTermsFlags and is written by TermsWriteTask;
        // termsAcceptedKrKey backs getTermsVersion and is reset to 0 by TermsWriteTask's non-zero
        // kinds.
        termsAcceptedKey = new IntKey("terms_accepted");
        termsAcceptedKrKey = new IntKey("terms_accepted_kr");
    }

    public TermsPreferences(GmmSettings store, ServiceLocator services) {
        this.store = store;
        TypedWorker worker = services.get(LegalInformationTimers.gmmSettingsReadTimeMillis);
        TypedWorker worker2 = services.get(LegalInformationTimers.gmmSettingsWriteTimeMillis);
        this.context = worker2;

        TermsSourceImpl impl = new TermsSourceImpl(store, worker);
        this.termsCache = RouteConverters.wrapNullable(impl);
    }
}
