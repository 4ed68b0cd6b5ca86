package app.navigation2;

import config.ConfigProvider;

/**
 * Three providers handed on together: its readers take primary, secondary and tertiary and ask each
 * for its value (app/network/EarlyMigrationProvider, app/maps3/ViewStateFactory,
 * app/guidance2/ModuleProviderKinds, app/providers/SwitchingProviderKinds). Nothing in the tree
 * makes one; its maker sets the three. Not final: ViewStateFactory casts a MigrationProvider to it.
 */
public class ComponentFactory {
    public ConfigProvider primary;
    public ConfigProvider secondary;
    public ConfigProvider tertiary;
}
