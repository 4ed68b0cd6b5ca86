/*
 * Shared constant settings provider, constructed with the value 25.
 */
package app.image;

import app.settings.providers.ConstantSettingsProvider;

public abstract class ImageDefaults {

    public static final ConstantSettingsProvider pool = new ConstantSettingsProvider(25);

}
