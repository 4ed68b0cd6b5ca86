package app.providers2;

import app.consent.ConsentVerifierConfig;

import config.FlagFactory; // Join: app.flags.FlagFactory(parent, 19) = config.FlagFactory(parent, slot count), as flags.CameraFlagValues makes its own

public final class ServiceFactory implements ConfigFlags {
    public static final FlagFactory MAX_AGE;

    static {
        FlagFactory updateFlag = new FlagFactory(ConsentVerifierConfig.clientConfig, 19);
        MAX_AGE = updateFlag;
    }
}
