/*
 * Enumerates four divider attributes: thickness, color, and the start and end insets.
 */
package app.divider;

import app.adapter.Attribute;

public enum DividerStyle implements Attribute {
    DIVIDER_THICKNESS,
    DIVIDER_COLOR,
    DIVIDER_INSET_START,
    DIVIDER_INSET_END;
}
