/*
 * A fieldless shared options value: past the type check, neither its equality nor its hash depends
 * on any instance state.
 */
package app.auth;

import app.common.Checks;

import java.util.Arrays;

import app.options.ApiOptions;

public final class DefaultSignInOptions implements ApiOptions {
    public static final DefaultSignInOptions INSTANCE = new DefaultSignInOptions();

    @Override  public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof DefaultSignInOptions)) {
            return false;
        }
        // Each comparison pairs null with null, so once the type check passes the outcome cannot
        // vary between instances.
        return Checks.equal((Object) null, (Object) null) && Checks.equal((Object) null, (Object) null) && Checks.equal((Object) null, (Object) null) && Checks.equal((Object) null, (Object) null) && Checks.equal((Object) null, (Object) null);
    }

    @Override  public final int hashCode() {
        // The hashed array is a fixed constant, so every instance returns the same hash whatever
        // its history.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
