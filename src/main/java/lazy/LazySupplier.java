/*
 * Produces one of a NavigationAlertController's two speech generators on each invoke, picked by
 * the kind fixed at construction. Kind 0 fetches the canned generator as a VerbContext, and any
 * other kind gets the TTS generator as a SpeechGenerator; each is null-checked before it is
 * returned.
 */
package lazy;

import app.alert.SpeechGenerator;
import app.alert.VerbContext;

import checks.Preconditions;

import functions.Producer;

public final class LazySupplier implements Producer {
    public final int kind;
    public final NavigationAlertController holder;

    public LazySupplier(NavigationAlertController navigationAlertController, int kind) {
        this.kind = kind;
        this.holder = navigationAlertController;
    }

    @Override // functions.Producer
    public final Object invoke() {
        // Only 0 has its own case, so kinds 1, 2 or -1 all take the default branch.
        switch (this.kind) {
            case 0:
                Object obj = this.holder.cannedSpeechGenerator.get();
                Preconditions.checkNotNullExpressionValue("get(...)", obj);
                return (VerbContext) obj;
            default:
                Object obj2 = this.holder.ttsSpeechGenerator.get();
                Preconditions.checkNotNullExpressionValue("get(...)", obj2);
                return (SpeechGenerator) obj2;
        }
    }
}
