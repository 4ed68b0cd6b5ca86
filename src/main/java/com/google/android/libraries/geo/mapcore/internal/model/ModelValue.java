package com.google.android.libraries.geo.mapcore.internal.model;

import features.FeatureSet;

/**
 * Unresolved, immutable reference to an entry in a {@link StyleTable}.
 * Instances are resolved with a call to
 * {@link #resolve(StyleTable, BindState, Bindings)}.
 */
public final class ModelValue {
    /**
     * Identifier of the referred to style table entry.
     */
    public final long longValue;
    /**
     * Index of the referred to style table entry.
     */
    public final int intValue;
    /**
     * Index passed to {@link StyleTable#getDirectiveEntry(int)}; zero when unused.
     */
    public final int mode;

    /**
     * Value representing an absent reference.
     */
    public static final ModelValue UNSET = new ModelValue(-1, 0, -1);

    public ModelValue(int intValue, int mode, long longValue) {
        this.mode = mode;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    public final boolean isSet() {
        return ((this.longValue != -1L) || (this.mode != 0));
    }


    /**
     * Resolves the referenced style table entry, taking into account the provided
     * bind state and bindings.
     *
     * @param styleTable   style table to which this reference refers
     * @param bindState    binding state for evaluating identifier of indirect reference
     * @param bindings map from binding identifiers to values
     * @return resolved style table entry, or {@link Section#EMPTY}
     * if the reference could not be resolved
     */
    public final cd_2 resolve(cf_2 styleTable, bl_2 bindState, FeatureSet bindings) {

        if (styleTable == null) {
            return cd_2.f;
        }

        int modeValue = this.mode;
        if (modeValue != 0) {
            return styleTable.f(modeValue);
        }

        long id = this.longValue;
        if (id != -1L) {
            long resolvedId;
            if ((bindState == null) || (bindings == null) || (bindings.isEmpty())) {
                resolvedId = id;
            } else {
                resolvedId = bindState.a.a(id, bindings);
            }

            return styleTable.b(resolvedId);
        }

        int index = this.intValue;
        if (index != -1) {
            int entryIndex = index;
            return styleTable.b(entryIndex);
        } else {
            return cd_2.f;
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean bool = true;
        if (this != o) {
            if (o instanceof ModelValue) {
                ModelValue other = (ModelValue) o;
                if ((this.longValue != other.longValue) || (this.intValue != other.intValue) || (this.mode != other.mode)) {
                    bool = false;
                }
            } else {
                bool = false;
            }
        }


        return bool;
    }

    public final boolean isEmpty() {
        return ((this.longValue == -1L) && (this.intValue == -1) && (this.mode == 0));
    }

    @Override
    public final int hashCode() {
        return (((int) this.longValue + 31) * 31 + this.intValue);
    }
}
