package app.alert;

import android.app.Application;

import app.future.ClockSource;
import app.locale.LocaleStateHolder;
import app.signature.SignatureChecker;

import config.suppliers.LazyHandleProvider;

/**
 * Shared holder of what the on-device voice loading needs: the application, the executor it
 * loads on, the client parameters, the signature check of the voice-data package and the
 * locale state. The field wrapper of the current load is set under this object's lock.
 */
public final class SdkEventBuilder {
    public final Application application;
    public final ClockSource executor;
    public final LazyHandleProvider handleProvider;
    public final SignatureChecker signatureChecker;
    public final LocaleStateHolder localeState;

    public SdkEventBuilder(Application application, ClockSource executor, LazyHandleProvider handleProvider, SignatureChecker signatureChecker, LocaleStateHolder localeState) {
        this.application = application;
        this.executor = executor;
        this.handleProvider = handleProvider;
        this.signatureChecker = signatureChecker;
        this.localeState = localeState;
    }
}
