/*
 * Turns durations, instants and delays into display text. DurationParts splits a Duration into
 * days, hours and minutes, rounded according to roundWhen. formatDuration then picks plural
 * resources by the same roundWhen and joins one or two units through buildOneUnit or
 * buildTwoUnits, both of which style their numbers through formatNumber. formatTime keeps a
 * TimeFormatConfig for each thread and rebuilds it when the primary locale or the 24-hour setting
 * changes. formatDateTime finds a converter for its instant type in a shared lookup table, fills a
 * date-time from it and formats that, falling back to the "H:mm" pattern.
 */
package app.format;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;

import aa.NativeLoader;

import app.async.Mode;

import app.distance.FormatArgument;
import app.distance.FormatTemplate;
import app.distance.TemplateFactory;

import beyondHal2000.hanyan.R;

import labels.SpanList;

import java.text.NumberFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

/** Provides utilities for formatting {@link Duration} instances. */
public abstract class DurationFormatter
{
    /** Stores a {@link java.text.DateFormat} and the associated configuration. */
    public static final ThreadLocal<TimeFormatConfig> cache = new ThreadLocal<>();

    /** Holds the cached {@link NumberFormatCache}. */
    public static final Mode converters;

    static
    {
        NativeLoader.load("com.google.android.libraries.navigation.internal.hp.k");
        // formatNumber casts the result of converters.get() to NumberFormatCache and writes its
        // locale and format fields directly, so both fields always describe the same locale.
        converters = new Mode(9);
    }

    /** Returns true if the displayed values for the two durations are identical. */
    public static boolean isSameDisplay(Duration d1, Duration d2)
    {
        // roundWhen 1 goes to the default branch of DurationParts, where durations of a day or
        // more lose their minutes to roundToHour, e.g. 1 day 3h 40m becomes 1 day 4h.
        DurationParts parts1 = new DurationParts(1, d1);
        DurationParts parts2 = new DurationParts(1, d2);
        if (parts1.days != parts2.days)
            return false;
        // Once days are above zero the minutes have already been rounded away, so comparing hours
        // is enough. For example, 3590 s and 3610 s both round to 60 minutes, giving 1h 0m, so
        // they display the same.
        if (parts1.days > 0)
            return parts1.hours == parts2.hours;
        else
            return (parts1.hours == parts2.hours) && (parts1.minutes == parts2.minutes);
    }

    /** Formats the time of day of an instant in the given zone. */
    public static String formatTime(Context context, Instant t, ZoneId z) 
    {
        // cache is a ThreadLocal, so each thread builds and reuses its own TimeFormatConfig and
        // DateFormat.
        TimeFormatConfig config = cache.get();

        // Create a new formatter if the configuration has changed. This can happen when the user changes the locale or 24h/12h setting.
        if (config == null || !timeFormatEquals(context, config))
        {
            config = new TimeFormatConfig(context);
            cache.set(config);
        }
        LocalDateTime d = t.atZone(z).toLocalDateTime();
        TimeZone javaTimeZone = TimeZone.getTimeZone(z);
        java.text.DateFormat formatter = config.timeFormat;
        // The cached formatter is shared by calls for different zones, so its zone is set again on
        // every call before formatting.
        formatter.setTimeZone(javaTimeZone);
        
        return formatter.format(Long.valueOf(d.atZone(z).toInstant().toEpochMilli()));
    }

    /** Compares the configuration of {@link TimeFormatConfig} to the current system configuration. */
    private static boolean timeFormatEquals(Context context, TimeFormatConfig config)
    {
        // A null config reports a mismatch, which makes the caller build a fresh one.
        if (config == null)
            return false;
        LocaleList t = context.getResources().getConfiguration().getLocales();
        // Only the first locale is compared, because TimeFormatConfig stores only locales.get(0).
        Locale primaryLocale = t.get(0);
        if (!primaryLocale.equals(config.locale))
            return false;
        // The 12h/24h setting can change while the locale stays the same, so it is checked
        // separately.
        if (config.is24Hour != DateFormat.is24HourFormat(context))
            return false;
        return true;
    }

    /** Formats an instant in the given zone, falling back to the "H:mm" pattern. */
    public static String formatDateTime(Instant t, ZoneId z)
    {
        ZonedDateTime d = t.atZone(z);
        Instant instant_ = d.toInstant();
        ke0.p_2 instant;
        // Clamp to the extreme values when the epoch millis overflow.
        try
        {
            // toEpochMilli throws ArithmeticException when the millisecond count does not fit in a
            // long.
            instant = new ke0.p_2(instant_.toEpochMilli());
        }
        catch (ArithmeticException ignored)
        {
            // For example, Instant.MIN lies before the epoch and is clamped to Long.MIN_VALUE,
            // while Instant.MAX is clamped to Long.MAX_VALUE.
            if (instant_.isBefore(Instant.EPOCH))
                instant = new ke0.p_2(Long.MIN_VALUE);
            else
                instant = new ke0.p_2(Long.MAX_VALUE);
        }
        
        // The ID "Z", used by the UTC offset, maps to the constant ke0.i.b. Every other zone is
        // looked up by its ID string.
        ke0.i chronology = "Z".equals(d.getZone().getId()) ? ke0.i.b : ke0.i.c(d.getZone().getId());

        // dateTime is filled in at the steps after the converter is chosen, before it is
        // formatted.
        le0.d_2 dateTime = new ke0.a_2(0);

        // Set up the shared converter registry on first use.
        if (c90.b_2.g == null)
        {
            // The registry is built only while the static field g is null. Of its five candidate
            // lists, only b is read below, and its six entries form the pool searched for a
            // converter.
            c90.b_2 registry = new c90.b_2(9, false);
            registry.b = new n4.a_2(new ne0.b_2[] {
                    ne0.a_2.i, ne0.a_2.j, ne0.a_2.e, ne0.a_2.f, ne0.a_2.g, ne0.a_2.h});
            registry.c = new n4.a_2(new ne0.b_2[] {
                    ne0.d_2.g, ne0.a_2.i, ne0.a_2.j, ne0.a_2.e, ne0.a_2.f, ne0.a_2.g, ne0.a_2.h});
            registry.d = new n4.a_2(new ne0.b_2[] {
                    ne0.d_2.e, ne0.d_2.f, ne0.a_2.j, ne0.a_2.g, ne0.a_2.h});
            registry.e = new n4.a_2(new ne0.b_2[] {
                    ne0.d_2.e, ne0.d_2.h, ne0.d_2.f, ne0.a_2.j, ne0.a_2.h});
            registry.f = new n4.a_2(new ne0.b_2[] {
                    ne0.d_2.f, ne0.a_2.j, ne0.a_2.h});
            c90.b_2.g = registry;
        }

        // Look up the converter for the instant type in the cached table, selecting and caching it on a miss.
        n4.a_2 converterSet = (n4.a_2) c90.b_2.g.b;
        n4.a_2[] entries = (n4.a_2[]) converterSet.c;
        int length = entries.length;
        // The masked hash is a table index only when the length is a power of two, which the
        // doubling at the grow step keeps.
        int index = ke0.p_2.class.hashCode() & length - 1;
        ne0.b_2 converter;
        lookup:
        while (true)
        {
            n4.a_2 entry = entries[index];
            // An empty slot ends the probe, meaning no converter has been cached for this class
            // yet, so one is chosen from the candidate pool.
            if (entry == null)
            {
                ne0.b_2[] candidates = (ne0.b_2[]) converterSet.b;
                int remaining = candidates.length;
                n4.a_2 narrowedSet = converterSet;
                int count = remaining;
                while (true)
                {
                    // candidates are scanned from the last index down. Once remaining passes zero,
                    // count holds the number of candidates left after the scan.
                    if (--remaining < 0)
                    {
                        // With zero candidates left, converter stays null and the
                        // IllegalArgumentException below is thrown. With one left, that candidate
                        // is used.
                        if (count == 0)
                            converter = null;
                        else if (count == 1)
                            converter = candidates[0];
                        else
                        {
                            // Drop candidates whose type is a supertype of another candidate's type.
                            int other = count;
                            // Each pair is compared so that a candidate whose type is assignable
                            // from another candidate's type is dropped, keeping the most specific
                            // one. For example, between Number and Integer, the Number candidate
                            // is removed.
                            while (--count >= 0)
                            {
                                Class type = candidates[count].c();
                                int newCount = other;
                                while (--other >= 0)
                                {
                                    if (other != count && candidates[other].c().isAssignableFrom(type))
                                    {
                                        narrowedSet = narrowedSet.A(other);
                                        candidates = (ne0.b_2[]) narrowedSet.b;
                                        newCount = candidates.length;
                                        count = newCount - 1;
                                    }
                                }
                                other = newCount;
                            }
                            // More than one survivor means none is more specific than the rest, so
                            // the error lists each remaining converter class with its type name.
                            if (other != 1)
                            {
                                StringBuilder builder = new StringBuilder("Unable to find best converter for type \"");
                                builder.append(ke0.p_2.class.getName());
                                builder.append("\" from remaining set: ");
                                for (int k = 0; k < other; k++)
                                {
                                    ne0.b_2 candidate = candidates[k];
                                    Class type = candidate.c();
                                    builder.append(candidate.getClass().getName());
                                    builder.append('[');
                                    builder.append(type == null ? null : type.getName());
                                    builder.append("], ");
                                }
                                throw new IllegalStateException(builder.toString());
                            }
                            converter = candidates[0];
                        }
                        break;
                    }
                    converter = candidates[remaining];
                    Class type = converter.c();
                    // An exact type match ends the scan at once and leaves converter pointing to
                    // that candidate.
                    if (type == ke0.p_2.class)
                        break;
                    // A supertype of the instant class stays in the pool. A null type or an
                    // unrelated type is removed, and candidates and count are reread from the
                    // narrowed set.
                    if (type != null && type.isAssignableFrom(ke0.p_2.class))
                        continue;
                    narrowedSet = narrowedSet.A(remaining);
                    candidates = (ne0.b_2[]) narrowedSet.b;
                    count = candidates.length;
                }

                n4.a_2 newEntry = new n4.a_2(4, ke0.p_2.class, converter);
                // The new entry goes into a clone that is then assigned as a whole, so a reader
                // holding the old array keeps a complete table.
                n4.a_2[] copy = entries.clone();
                copy[index] = newEntry;
                // The clone is kept only if a null slot is still left, because the probe loop
                // above stops only at a null slot or at a match.
                for (int slot = 0; slot < length; slot++)
                {
                    if (copy[slot] == null)
                    {
                        converterSet.c = copy;
                        break lookup;
                    }
                }

                // The table is full; rehash into one twice as large.
                int newLength = length << 1;
                n4.a_2[] grown = new n4.a_2[newLength];
                for (int moved = 0; moved < length; moved++)
                {
                    n4.a_2 moving = copy[moved];
                    Class key = (Class) moving.b;
                    // Each entry is placed again by its key's hash under the new mask, with a null
                    // key going to slot 0, and collisions probe forward with wrap-around.
                    int slot = key == null ? 0 : key.hashCode() & newLength - 1;
                    while (grown[slot] != null)
                    {
                        if (++slot >= newLength)
                            slot = 0;
                    }
                    grown[slot] = moving;
                }
                converterSet.c = grown;
                // This leaves the outer probe loop with converter already set, the same as the
                // cached path.
                break;
            }
            // A slot holding this exact class returns its stored converter. Any other class makes
            // the probe move to the next slot.
            if ((Class) entry.b == ke0.p_2.class)
            {
                converter = (ne0.b_2) entry.c;
                break;
            }
            if (++index >= length)
                index = 0;
        }

        ne0.c_2 instantConverter = (ne0.c_2) converter;
        if (instantConverter == null)
            throw new IllegalArgumentException("No instant converter found for type: ".concat(ke0.p_2.class.getName()));
        ml.a_2 instantChronology = instantConverter.b(instant, chronology);
        AtomicReference sharedReference = ke0.e_2.a;
        // b is assigned before a because the second converter call takes the chronology returned
        // by the first, and j() runs only after both fields are set.
        dateTime.b = instantChronology;
        dateTime.a = instantConverter.a(instant, instantChronology);
        dateTime.j();

        try
        {
            AtomicReferenceArray styleCache = pe0.c_2.b;
            pe0.d_2 styleFormatter;
            // With no slot 23 in the cache, a new formatter is built on every call and never
            // stored.
            if (23 >= styleCache.length())
            {
                pe0.a_2 style = new pe0.a_2(1);
                styleFormatter = new pe0.d_2(style, style);
            }
            else
            {
                styleFormatter = (pe0.d_2) styleCache.get(23);
                if (styleFormatter == null)
                {
                    pe0.a_2 style = new pe0.a_2(1);
                    styleFormatter = new pe0.d_2(style, style);
                    // Publish the new formatter unless another thread already did.
                    while (!styleCache.compareAndSet(23, null, styleFormatter))
                    {
                        if (styleCache.get(23) != null)
                        {
                            styleFormatter = (pe0.d_2) styleCache.get(23);
                            break;
                        }
                    }
                }
            }
            return styleFormatter.b(dateTime);
        }
        catch (IllegalArgumentException e)
        {
            // An IllegalArgumentException raised while formatting is answered with the fixed
            // "H:mm" pattern.
            return pe0.c_2.a("H:mm").b(dateTime);
        }
    }

    /** Formats a {@link Duration} as a sequence of one or two units and their formatted quantities. */
    public static SpannableStringBuilder formatDuration(
            Resources resources,
            Duration duration,
            int roundWhen,
            SpanList textStyle)
    {
        // Without caller styles, the numbers get a bold span.
        if (textStyle == null)
        {
            textStyle = new SpanList(3);
            textStyle.addBoldSpan();
        }
        // roundWhen drives both the rounding in DurationParts and the plural resources chosen
        // below.
        DurationParts parts = new DurationParts(roundWhen, duration);

        // Select the templates and number formats.
        TemplateFactory formatter = new TemplateFactory(resources);

        new ArrayList<FormatArgument>();
        new ArrayList<FormatTemplate>();
        Locale icuLocale = resources.getConfiguration().locale;
        final int days = parts.days;
        final int hours = parts.hours;
        final int minutes = parts.minutes;
        
        // Figure out which plurals to use
        int byDaysPlural = 0;
        int byHourPlural = 0;
        int byMinutePlural = 0;
        // Modes 2 and 6 use the short abbreviations, modes 1, 3, 4 and 5 the plain abbreviations,
        // and any other value the full unit words.
        switch (roundWhen)
        {
            case 2:
            case 6:
                byDaysPlural = R.plurals.DA_DAYS_ABBREVIATED_SHORT;
                byHourPlural = R.plurals.DA_HOURS_ABBREVIATED_SHORT;
                byMinutePlural = R.plurals.DA_MINUTES_ABBREVIATED_SHORT;
                break;
            case 1:
            case 3:
            case 4:
            case 5:
                byDaysPlural = R.plurals.DA_DAYS_ABBREVIATED;
                byHourPlural = R.plurals.DA_HOURS_ABBREVIATED;
                byMinutePlural = R.plurals.DA_MINUTES_ABBREVIATED;
                break;
            default:
                byDaysPlural = R.plurals.DA_DAYS;
                byHourPlural = R.plurals.DA_HOURS;
                byMinutePlural = R.plurals.DA_MINUTES;
        }

        FormatArgument result;
        // At most two units are shown, and minutes are never shown once days are above zero. For
        // example, 1 day 0h gives the days unit alone, and 1 day 5h uses the days-and-hours
        // template.
        if (days > 0)
        {
            result = (hours == 0)
                     ? buildOneUnit(formatter, textStyle, icuLocale, byDaysPlural, days)
                     : buildTwoUnits(
                           formatter,
                           textStyle,
                           icuLocale,
                           R.string.DA_TIME_FORMAT_DAYS_AND_HOURS,
                           byDaysPlural,
                           days,
                           byHourPlural,
                           hours);
        }
        else // days == 0
        {
            if (hours > 0)
            {
                // For example, 2h 10m with roundWhen 0 stays 2h 10m and uses the hours-and-minutes
                // template. With roundWhen 5, roundToHour turns it into 2h alone.
                result =
                        (minutes == 0)
                        ? buildOneUnit(formatter, textStyle, icuLocale, byHourPlural, hours)
                         : buildTwoUnits(
                               formatter,
                               textStyle,
                               icuLocale,
                               R.string.DA_TIME_FORMAT_HOURS_AND_MINUTES,
                               byHourPlural,
                               hours,
                               byMinutePlural,
                               minutes);
            }
            else // hours == 0
            {
                // Durations under an hour, including zero, are always shown in minutes, e.g. 0
                // minutes.
                result = 
                        buildOneUnit(formatter, textStyle, icuLocale, byMinutePlural, minutes);
            }
        }
        // buildTwoUnits returns a FormatTemplate that is stored in a FormatArgument variable, so
        // FormatTemplate is a subtype, and both results are rendered by the same format call.
        return result.format("%s");
    }

    /** Buckets a delay: 1 if it is negative enough, 3 if it is positive enough, otherwise 2. */
    public static int durationBucket(Duration delay, boolean isPlanned)
    {
        // Delays under a minute either way fall into bucket 2.
        if (delay.abs().compareTo(Duration.ofSeconds(60)) < 0)
            return 2;
        // For planned delays, the sign alone decides once the delay is a minute or more.
        if (isPlanned)
        {
            return delay.isNegative() ? 1 : 3;
        }
        else
        {
            // Unplanned delays must be earlier than -179 s to reach bucket 1. For example, -120 s
            // gives 2 when unplanned but 1 when planned.
            if (delay.compareTo(Duration.ofSeconds(-179)) < 0)
            {
                return 1;
            }
            else if (delay.compareTo(Duration.ofSeconds(0)) > 0)
            {
                return 3;
            }
            else
                return 2;
        }
    }

    /** Formats a number for the locale and applies the given spans to it. */
    public static FormatArgument formatNumber(TemplateFactory formatter, SpanList spans, Locale locale, int number) 
    {
        NumberFormatCache unpacked = (NumberFormatCache) converters.get();

        // The NumberFormat is rebuilt only when the requested locale differs from the cached one.
        if (!locale.equals(unpacked.locale))
        {
            unpacked.locale = locale;
            unpacked.format = NumberFormat.getInstance(locale);
        }
        String numberString = unpacked.format.format(number);

        FormatArgument formatted = new FormatArgument(formatter, numberString);
        SpanList styles = formatted.spanStyles;
        // spans is read without a null check and is copied into the argument's own span list, so
        // the caller's list is left unchanged.
        styles.items.addAll(spans.items);
        styles.buffer.addAll(spans.buffer);
        formatted.spanStyles = styles;
        return formatted;
    }

    /**
     * Builds a {@link FormatTemplate} that shows two units of a duration.
     */
    public static FormatTemplate buildTwoUnits(
            TemplateFactory formatter,
            SpanList spans,
            Locale locale,
            int templateId,
            int firstUnitId,
            int firstUnit,
            int secondUnitId,
            int secondUnit)
    {
        Object[] nestedTemplates = new Object[1];
        // Digits
        nestedTemplates[0] = formatNumber(formatter, spans, locale, firstUnit);
        FormatArgument secondNumberTemplate = formatNumber(formatter, spans, locale, secondUnit);
        Resources resources = formatter.resources;
        // getQuantityString picks the plural form by the count, so 1 and 3 can select different
        // unit strings.
        FormatTemplate firstTemplate =
                new FormatTemplate(
                        formatter,
                        resources.getQuantityString(firstUnitId, firstUnit));
        firstTemplate.formatArgs(nestedTemplates);
        
        FormatTemplate secondTemplate =
                new FormatTemplate(
                        formatter,
                        resources.getQuantityString(secondUnitId, secondUnit));
        secondTemplate.formatArgs((Object) secondNumberTemplate);

        // The outer template receives the two filled unit templates in the order first unit, then
        // second unit.
        FormatTemplate result = formatter.forResource(templateId);
        result.formatArgs((Object) firstTemplate, (Object) secondTemplate);
        return result;
    }

    /** Builds a {@link FormatArgument} that shows a single unit of a duration. */
    public static FormatArgument buildOneUnit(
            TemplateFactory formatter, SpanList spans, Locale locale, int pluralId, int quantity)
    {
        FormatArgument quantityTemplate = formatNumber(formatter, spans, locale, quantity);
        String quantityFormat =
                formatter.resources.getQuantityString(pluralId, quantity);

        SpanList tempList = new SpanList(3);
        new SpanList(3);
        SpannableStringBuilder styledQty = quantityFormat != null ? new SpannableStringBuilder(quantityFormat) : new SpannableStringBuilder("" + quantityFormat);
        tempList.applySpans(styledQty, 1, 0, styledQty.length());
        tempList.items.clear();
        tempList.buffer.clear();

        String styledFormat = styledQty.toString();
        // For example, "%s min" becomes " min" after substring(2), which keeps the space, and is
        // appended to the styled number to give "5 min" with spans only on the digits.
        if (styledFormat.startsWith("%s "))
        {
            // Append the unit text directly to the formatted number.
            styledFormat = styledFormat.substring(2);
            SpannableStringBuilder quantityWithSpans = quantityTemplate.format("%s");
            quantityWithSpans.append(styledFormat);

            // The number argument itself now carries the unit text, so it is returned without an
            // extra template layer.
            quantityTemplate.value = quantityWithSpans;
            return quantityTemplate;
        }
        else
        {
            // Other plural strings, such as ones with the number after the unit, are filled as a
            // template with the styled number as their argument.
            FormatTemplate valueFormat = new FormatTemplate(formatter, styledFormat);
            valueFormat.formatArgs(quantityTemplate);
            return valueFormat;
        }
        
    }
}
