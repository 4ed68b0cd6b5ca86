/*
 * Subclass of Defaults that hands its five constructor arguments unchanged to the superclass
 * constructor and adds nothing.
 */
package app.identity.scope;

import android.content.Context;

public final class ConfigFactory extends
        Defaults {

    public ConfigFactory(Context context, String appFlag, IdentifierSet identifierSet, ItemList dependencies, ValueSupplier configConfigFlag) {
        super(context, appFlag, identifierSet, dependencies, configConfigFlag);
    }
}
