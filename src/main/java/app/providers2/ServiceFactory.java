/*
 * ConfigFlags implementation whose only content is the static MAX_AGE flag, created once at class
 * load from ConsentVerifierConfig.clientConfig and the number 19.
 */
package app.providers2;

import app.consent.ConsentVerifierConfig;

import config.FlagFactory;

public final class ServiceFactory implements ConfigFlags {
    public static final FlagFactory MAX_AGE;

    static {
        FlagFactory updateFlag = new FlagFactory(ConsentVerifierConfig.clientConfig, 19);
        MAX_AGE = updateFlag;
    }
}
