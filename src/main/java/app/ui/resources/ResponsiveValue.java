package app.ui.resources;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Objects;

import framework.ScreenUtils;

/**
 * A responsive value that has two different sizes: {@code wide} is used when
 * {@link ScreenUtils#isLandscape(Context)} holds and the screen is narrower than 600dp,
 * {@code compact} otherwise.
 */
public final class ResponsiveValue implements ContextualDimension, ContextDependent {
    /**
     * Being ContextDependent, any composite holding this value is marked dynamic.
     */
    @NonNull
    public final PixelDimension compact;

    @NonNull
    public final PixelDimension wide;
    /**
     * Both values must be non-null; equals and hashCode dereference them.
     */
    public ResponsiveValue(@NonNull PixelDimension compact, @NonNull PixelDimension wide) {
        this.compact = compact;
        this.wide = wide;;
    }

    @Override
    public float resolveFloat(Context context) {
        return ((PixelDimension) select(context)).resolveFloat(context);
    }

    @Override
    public int resolveInt(Context context) {
        return ((PixelDimension) select(context)).resolveInt(context);
    }

    @Override
    public int resolveSize(Context context) {
        return ((PixelDimension) select(context)).resolveSize(context);
    }

    /**
     * Select if the wide or compact value should be used.
     */
    public Object select(Context context) {
        // Landscape at 540dp wide picks wide. Landscape at 800dp, or any portrait width, picks
        // compact.
        if (ScreenUtils.isLandscape(context) && context.getResources().getConfiguration().screenWidthDp < 600) {
            return wide;
        }
        return compact;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof ResponsiveValue) {
            final ResponsiveValue other = (ResponsiveValue) obj;
            // Compares both fields, consistent with hashCode.
            return compact.equals(other.compact) && wide.equals(other.wide);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(compact, wide);
    }
}
