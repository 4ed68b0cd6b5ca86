package app.channel;

import appearance.AppearanceSettings;

/**
 * The holder kind whose value is the navigation notification's appearance (its accent color),
 * as NavigationHelper.postInitialNotification reads it; split from TaggedHolder's kinds by the
 * kind-switched rule.
 */
public final class AppearanceHolder {
    public final AppearanceSettings value;

    public AppearanceHolder(AppearanceSettings value) {
        this.value = value;
    }
}
