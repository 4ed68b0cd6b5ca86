package app.format;

import android.app.Application;

import beyondHal2000.hanyan.R;

import app.enums.EnumOrdinals;
import app.future.BaseFuture;
import app.settings.UnitSettings;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.time.Duration;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import labels.SpanList;

import app.proto13.DistanceUnit;

import app.distance.Distance2;
import app.distance.FormatArgument;
import app.distance.FormatTemplate;
import app.distance.TemplateFactory;

/**
 * Formats meter distances as localized text. The unit comes from the stored preference first, then
 * the caller's unit, then the configured mode.
 */
public final class DistanceFormatter 
{
    public final Application application;
    public final DistanceUnit unit;
    public final UnitSettings unitSource;
    public final TemplateFactory formatter;

    /** How long to wait for the preferred unit. */
    public static final Duration fetchTimeout = Duration.ofMillis(200);

    public DistanceFormatter(Application application, UnitSettings unitSource)
    {
        // Strip non-ASCII characters from the format mode string.
        String formatMode = application.getString(R.string.DA_DISTANCE_FORMAT_MODE);
        // Only ASCII is kept, so stray non-ASCII marks in the resource cannot stop the mode names
        // below from matching.
        formatMode = formatMode.replaceAll("[^\\x00-\\x7F]", "");

        this.application = application;
        this.unitSource = unitSource;

        // Any other mode, including an empty one, gives kilometers.
        if ("imperial".equalsIgnoreCase(formatMode))
            this.unit = DistanceUnit.MILES;
        else if ("imperial_yards".equalsIgnoreCase(formatMode))
            this.unit = DistanceUnit.MILES_YARDS;
        else
            this.unit = DistanceUnit.KILOMETERS; // default

        this.formatter = new TemplateFactory(application.getResources());
    }

    /** Waits up to {@link #fetchTimeout} for the preferred unit.
     *  Returns null on failure, timeout or a regional unit. */
    public static DistanceUnit fetchPreferredUnit(UnitSettings unitSource)
    {
        try
        {
            bx_2 future = unitSource.store.loadUnit();
            // Blocks the caller for up to fetchTimeout, and resolveUnit repeats the wait on every
            // call. The future must be a BaseFuture or this cast throws.
            DistanceUnit unit = (DistanceUnit) ((BaseFuture) future).get(fetchTimeout.toMillis(), TimeUnit.MILLISECONDS);

            // A regional unit can't be used here.
            if (unit == null || unit == DistanceUnit.REGIONAL)
                return null;

            return unit;
        }
        catch (ExecutionException | TimeoutException error)
        {
            // Treated as no preference.
        }
        catch (InterruptedException error)
        {
            // Restores the interrupt flag so callers still see the interruption. The method then
            // returns null like the other failures.
            Thread.currentThread().interrupt();
        }

        return null;
    }

    /**
     * Returns true if the two distances CURRENTLY display as the same text.
     *
     * @param mod1              raw distance in meters
     * @param mod2              raw distance in meters
     * @param unitFlag          user's desired unit
     */
    public boolean isSameDisplay(int mod1, int mod2, DistanceUnit unitFlag)
    {
        unitFlag = this.resolveUnit(unitFlag);
        Distance2 d1 = Distance2.create(mod1, resolveUnit(unitFlag), true);
        Distance2 d2 = Distance2.create(mod2, resolveUnit(unitFlag), true);

        // Distance2.create can return null, which buildDistance renders as empty text, so two
        // nulls display the same.
        if (d1 == null && d2 == null)
            return true;
        if (d1 == null || d2 == null)
            return false;
        // The same digits in different units render differently, so the units are compared before
        // the values.
        if (d1.unit != d2.unit)
            return false;
        return d1.getFormattedValue().equals(d2.getFormattedValue());
    }

    /**
     * Picks the preferred unit if there is one, else the given unit, else the configured one.
     * Miles become miles and yards when that is configured.
     */
    public DistanceUnit resolveUnit(DistanceUnit unit)
    {
        DistanceUnit preferred = fetchPreferredUnit(unitSource);
        if (preferred != null)
            return preferred;
        unit = unit == null ? this.unit : unit;
        // A requested MILES becomes MILES_YARDS only when the configured mode is imperial_yards. A
        // stored preference returned above skips this step.
        if (this.unit == DistanceUnit.MILES_YARDS && unit == DistanceUnit.MILES)
            return this.unit;
        return unit;
    }

    /**
     * @param unit              the desired unit; if null, uses the user's default unit
     * @param roundToHundredths whether to round distances to nearest hundredths
     * @return Formatted plaintext distance
     */
    public String formatDistance(int meters, DistanceUnit unit, boolean roundToHundredths, boolean abbreviated)
    {
        unit = resolveUnit(unit);
        Distance2 distance = Distance2.create(meters, unit, roundToHundredths);
        CharSequence string = this.buildDistance(distance, abbreviated, null, null);
        return string.toString();
    }

    /**
     * @param d                 a Distance object
     * @param argumentSpanList  allows styling number itself
     * @param templateSpanList  allows styling entire template
     * @return Formatted string
     */
    public CharSequence buildDistance(
            Distance2 d,
            boolean abbreviated,
            SpanList argumentSpanList,
            SpanList templateSpanList)
    {
        // A null distance gives empty text instead of throwing.
        if (d == null)
            return "";
        int resId = 0;
        // The cases follow DistanceUnit's ordinal order, not its names, so reordering that enum
        // changes which template is chosen. Ordinals 2 and 4 share the kilometer and mile
        // templates.
        switch (EnumOrdinals.ordinal(d.unit))
        {
            case 0: // meters
            {
                resId = abbreviated
                        ? R.string.DA_DISTANCE_FORMAT_METERS_ABBREVIATED
                        : R.string.DA_DISTANCE_FORMAT_METERS_EXTENDED;
                break;
            }
            case 1: // kilometers
            case 2:
            {
                resId = abbreviated
                        ? R.string.DA_DISTANCE_FORMAT_KILOMETERS_ABBREVIATED
                        : R.string.DA_DISTANCE_FORMAT_KILOMETERS_EXTENDED;
                break;
            }
            case 3: // miles
            case 4:
            {
                resId = abbreviated
                        ? R.string.DA_DISTANCE_FORMAT_MILES_ABBREVIATED
                        : R.string.DA_DISTANCE_FORMAT_MILES_EXTENDED;
                break;
            }
            case 5: // yards
            {
                resId = abbreviated
                        ? R.string.DA_DISTANCE_FORMAT_YARDS_ABBREVIATED
                        : R.string.DA_DISTANCE_FORMAT_YARDS_EXTENDED;
                break;
            }
            case 6: // feet
            {
                resId = abbreviated
                        ? R.string.DA_DISTANCE_FORMAT_FEET_ABBREVIATED
                        : R.string.DA_DISTANCE_FORMAT_FEET_EXTENDED;
                break;
            }
            default:
                // An ordinal with no case fails here instead of looking up resource id 0.
                throw new RuntimeException(null, null);
        }
        FormatTemplate template = this.formatter.forResource(resId);
        if (templateSpanList != null)
        {
            // Caller spans are added after the template's own spans, not in place of them.
            SpanList spans = template.wrapped;
            spans.items.addAll(templateSpanList.items);
            spans.buffer.addAll(templateSpanList.buffer);
            template.wrapped = spans;
        }

        if (argumentSpanList != null)
        {
            // Argument spans wrap only the number, so the unit text keeps the template's styling.
            FormatArgument formatted = new FormatArgument(this.formatter, d.getFormattedValue());
            SpanList styles = formatted.spanStyles;
            styles.items.addAll(argumentSpanList.items);
            styles.buffer.addAll(argumentSpanList.buffer);
            formatted.spanStyles = styles;

            template.formatArgs(formatted);
        }
        else
            template.formatArgs(d.getFormattedValue());

        return template.format("%s");
    }
}
