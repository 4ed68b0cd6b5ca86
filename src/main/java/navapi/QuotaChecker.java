package navapi;

/**
 * Checks the API key's billing quota for a feature of the navigation API (the facade,
 * app.plugin.ServiceHolder kind 12, holds one). Its implementation is QuotaCheckerImpl.
 */
public interface QuotaChecker {
}
