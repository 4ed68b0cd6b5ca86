package app.map7;

/**
 * What a new trip's step-label factory is built from (GuidanceInstructionController's
 * deps.adapter; app.map7.PickListener is the record encoder, another thing): the per-account
 * provider source, the context and the locale state.
 */
public final class StepLabelEnvironment {
    public final Object provider;
    public final Object context;
    public final Object localeState;

    public StepLabelEnvironment(Object provider, Object context, Object localeState) {
        this.provider = provider;
        this.context = context;
        this.localeState = localeState;
    }
}
