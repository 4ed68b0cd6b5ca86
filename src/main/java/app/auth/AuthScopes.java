/*
 * Publishes one shared ScopeRegistry; loading the class runs Checks.checkNotEmpty on two literal
 * scope strings.
 */
package app.auth;

import app.common.Checks;

import app.scopes.ScopeRegistry;

public abstract class AuthScopes {
    public static final ScopeRegistry SCOPES = new ScopeRegistry(5);

    static {
        Checks.checkNotEmpty("profile", "scopeUri must not be null or empty");
        Checks.checkNotEmpty("email", "scopeUri must not be null or empty");
    }
}
