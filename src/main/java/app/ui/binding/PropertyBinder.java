/*
 * Applies a divider setting to a MaterialDivider, picking the setting from the DividerStyle
 * attribute's ordinal. A ContextualDimension or ColorValue is resolved against the view's Context,
 * and a boxed number is passed straight through as the int the setter takes. The kind field is
 * fixed at construction and decides whether applyValue reaches the divider code: kinds 0, 1 and 2
 * throw AssertionError, and any other kind handles dividers. applyValue returns true only after a
 * setter has run, and matches returns false for every input.
 */
package app.ui.binding;

import android.view.View;

import app.adapter.Attribute;
import app.adapter.VerbContext;
import app.adapter.ViewTag;
import checks.Checks;
import app.divider.DividerStyle;
import app.ui.resources.ColorValue;
import app.ui.resources.ContextualDimension;

import com.google.android.material.divider.MaterialDivider;

/**
 * Applies one attribute value to one view. The kind field picks the attribute family: 0 handles
 * turn-card Descriptors, 1 handles k_2 and then b_2, 2 handles CornerSide, and any other value
 * handles DividerStyle. A false return means the value was not applied. That happens when the
 * attribute is outside the family, or when the view or value type does not fit. Kinds 0, 1 and 2
 * (and the ValueHelper constructor) are in PropertyBinderKinds (their view classes are not in the
 * build); this class applies the dividers.
 */
public class PropertyBinder implements VerbContext {
    // Selects which group of attributes this binder applies.
    public final int kind;

    /**
     * The kind is stored once and never changes, so one instance always takes the same branch of
     * applyValue.
     */
    public PropertyBinder(int kind) {
        this.kind = kind;
    }

    @Override // adapter.VerbContext
    public boolean applyValue(Attribute attribute, Object value, ViewTag tag) {
        // Any kind other than 0, 1 or 2, for example 3 or -1, falls to the default branch and
        // handles dividers.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                // A binder built with kind 0, 1 or 2 throws on its first applyValue call instead
                // of returning false.
                throw new AssertionError("PropertyBinder kind " + this.kind + " waits in PropertyBinderKinds");
            default:
                // An attribute of any other type returns false without the view being read or
                // changed.
                if (!(attribute instanceof DividerStyle)) {
                    return false;
                }
                View view6 = tag.view;
                // missing starts true and is set false only when a non-null value reaches a
                // fallback branch's type check. It is the condition handed to Checks.verify.
                boolean missing = true;
                // Ordinal 0 sets thickness, 1 sets color, 2 sets the start inset and 3 sets the
                // end inset. Any later ordinal returns false.
                switch (((DividerStyle) attribute).ordinal()) {
                    case 0:
                        // The view type is checked before the value, so a non-divider view returns
                        // false for every value, null included.
                        if (!(view6 instanceof MaterialDivider)) {
                            return false;
                        }
                        if (value instanceof ContextualDimension) {
                            // The dimension is resolved with the view's own Context before the int
                            // is passed to the setter.
                            int thickness = ((ContextualDimension) value).resolveSize(view6.getContext());
                            ((MaterialDivider) view6).setDividerThickness(thickness);
                            return true;
                        } else if (value instanceof Integer) {
                            ((MaterialDivider) view6).setDividerThickness(((Integer) value).intValue());
                            return true;
                        } else {
                            // This branch runs only when value is neither a ContextualDimension
                            // nor an Integer. A null value goes on to the verify, and any other
                            // type returns false here.
                            if (value == null) {
                                value = null;
                            } else if (!(value instanceof Integer)) {
                                return false;
                            }
                            // A non-null Integer would already have returned above, so value is
                            // null here. missing stays true, the verify condition holds, and false
                            // is returned.
                            if (((Integer) value) != null) {
                                missing = false;
                            }
                            Checks.verify("Previous converters should have matched.", missing);
                            return false;
                        }
                    case 1:
                        if (!(view6 instanceof MaterialDivider)) {
                            return false;
                        }
                        // Color accepts a ColorValue or any Number, while the other three cases
                        // take only Integer. A Long or Double is narrowed with intValue, so 2.9
                        // becomes 2.
                        if (value instanceof ColorValue) {
                            int dividerColor = ((ColorValue) value).resolveColor(view6.getContext());
                            ((MaterialDivider) view6).setDividerColor(dividerColor);
                            return true;
                        } else if (value instanceof Number) {
                            ((MaterialDivider) view6).setDividerColor(((Number) value).intValue());
                            return true;
                        } else {
                            if (value == null) {
                                value = null;
                            } else if (!(value instanceof Number)) {
                                return false;
                            }
                            // As in the thickness case, only null reaches this point, so the
                            // verify is called with true and false follows.
                            if (((Number) value) != null) {
                                missing = false;
                            }
                            Checks.verify("Previous converters should have matched.", missing);
                            return false;
                        }
                    case 2:
                        if (!(view6 instanceof MaterialDivider)) {
                            return false;
                        }
                        // The start inset follows the same conversion rules as thickness.
                        if (value instanceof ContextualDimension) {
                            int startInset = ((ContextualDimension) value).resolveSize(view6.getContext());
                            ((MaterialDivider) view6).setDividerInsetStart(startInset);
                            return true;
                        } else if (value instanceof Integer) {
                            ((MaterialDivider) view6).setDividerInsetStart(((Integer) value).intValue());
                            return true;
                        } else {
                            if (value == null) {
                                value = null;
                            } else if (!(value instanceof Integer)) {
                                return false;
                            }
                            if (((Integer) value) != null) {
                                missing = false;
                            }
                            Checks.verify("Previous converters should have matched.", missing);
                            return false;
                        }
                    case 3:
                        if (!(view6 instanceof MaterialDivider)) {
                            return false;
                        }
                        // The end inset follows the same conversion rules as thickness.
                        if (value instanceof ContextualDimension) {
                            int endInset = ((ContextualDimension) value).resolveSize(view6.getContext());
                            ((MaterialDivider) view6).setDividerInsetEnd(endInset);
                            return true;
                        } else if (value instanceof Integer) {
                            ((MaterialDivider) view6).setDividerInsetEnd(((Integer) value).intValue());
                            return true;
                        } else {
                            if (value == null) {
                                value = null;
                            } else if (!(value instanceof Integer)) {
                                return false;
                            }
                            if (((Integer) value) != null) {
                                missing = false;
                            }
                            Checks.verify("Previous converters should have matched.", missing);
                            return false;
                        }
                    default:
                        // Any DividerStyle ordinal above 3 is not applied and returns false.
                        return false;
                }
        }
    }

    @Override // adapter.VerbContext
    public final boolean matches(Attribute attribute, ViewTag tag) {
        // The result does not depend on kind, attribute or tag; it is false for every call.
        return false;
    }
}
