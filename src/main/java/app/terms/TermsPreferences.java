package app.terms;

import loading.NativeLoader;

import common.LabelState;

import app.core2.TypedWorker;
import reporting.ServiceLocator;
import app.traffic.convert.RouteConverters;

import legal.timing.LegalInformationTimers;

import settings.ExtraData;
import app.settings.GmmSettings;
import settings.LabelBase;
import settings.Mode;

public final class TermsPreferences {

    public static final Mode defaultStringKey;
    public static final Mode alternateStringKey;
    public static final ExtraData termsAcceptedKey;
    public static final ExtraData termsAcceptedKrKey;

    public final GmmSettings store;
    public final TypedWorker context;
    public final LabelState termsCache;

    static {
        NativeLoader loader = LabelBase.loader;
        defaultStringKey = new Mode("");
        alternateStringKey = new Mode("");

        NativeLoader loader2 = LabelBase.loader;
        termsAcceptedKey = new ExtraData("terms_accepted");
        termsAcceptedKrKey = new ExtraData("terms_accepted_kr");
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
