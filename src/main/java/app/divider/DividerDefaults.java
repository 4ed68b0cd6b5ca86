/*
 * Holds one shared static PropertyBinder, built with 3, for divider defaults.
 */
package app.divider;

import app.ui.binding.PropertyBinder;

public abstract class DividerDefaults {
    public static final PropertyBinder DIVIDER_DEFAULTS = new PropertyBinder(3);
}
