package navapi;

import android.util.Log;

import quota.QuotaFeature;

/**
 * Stand-in for the billing-quota check of the navigation API: the real one asks the maker's
 * billing service whether the API key's quota allows a feature. That service is not rebuilt: this
 * stand-in always refuses, so the facade's setDestinations answers QUOTA_CHECK_FAILED. No key,
 * setting or test hook lets it pass.
 */
public final class QuotaCheckerImpl implements QuotaChecker {
    /** Whether the quota allows the feature: never. */
    public boolean c(QuotaFeature feature) {
        return false;
    }

    /** Reports a refused call (the facade passes 1). */
    public void a(int refusedCalls) {
        Log.w("QuotaChecker", "Navigation API quota check failed (" + refusedCalls + " call refused)");
    }
}
