/*
 * Keeps shared alert orderings and turns the tag list of a map config message into a set of
 * numeric incident ids. The static block builds a comparator by importance and a severity rank map
 * wrapped in severityFilter. It also fills an ordering-to-comparator map from that comparator and
 * a severity ordering. parseIncidentIds walks the tags, parses each one as an unsigned decimal
 * number, and logs and skips any tag that fails to parse.
 */
package app.transit.span;

import java.util.Iterator;

import app.alerts.AlertOrdering;
import app.maps.util2.NavigationHelpers;
import protos.ProblemDetails;
import app.proto13.MapConfigMessage;
import app.proto13.Severity;
import app.render.ValueMapper;

import collect.ActivityMap;
import collect.ArrayView;
import collect.CollectionUtils2;
import collect.ComparatorAdapter;
import collect.ImmutableMap;
import collect.NaturalOrder;
import collect.ReversedComparator;
import collect.SdkEventBuilder;
import collect.SetBuilder;

import logging.ErrorReporter;
import logging.NativeLoader;

import levels.LogLevels;

import ordering.Orderings;

public abstract class IncidentUtils {
    public static final ComparatorAdapter defaultFilter;

    public static final SdkEventBuilder severityFilter;

    public static final NativeLoader logger = NativeLoader.forClassName("com.google.android.libraries.navigation.internal.bj.m");

    static {
        // Compares by the importance value from ValueMapper.importance, in natural order.
        defaultFilter = new ComparatorAdapter(ValueMapper.importance, NaturalOrder.instance);
        Severity[] severityArr = new Severity[3];
        severityArr[0] = Severity.WARNING;
        Severity severity = Severity.ALERT;
        severityArr[1] = severity;
        Severity severity2 = Severity.CRITICAL;
        severityArr[2] = severity2;
        ArrayView of = new ArrayView(severityArr);
        int size = of.size();
        ActivityMap filter = new ActivityMap(size);
        Iterator<Object> it = of.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            // Ranks follow array order: WARNING gets 0, ALERT 1 and CRITICAL 2, so reordering
            // severityArr changes every rank.
            filter.put(it.next(), Integer.valueOf(i2));
            i2++;
        }
        ImmutableMap filter2 = filter.build(true);
        severityFilter = new SdkEventBuilder(filter2);
        ActivityMap builder = new ActivityMap(4);
        // Descending importance is the importance comparator reversed, so the most important alert
        // sorts first.
        builder.put(AlertOrdering.DESCENDING_IMPORTANCE, new ReversedComparator(defaultFilter));
        builder.put(AlertOrdering.DESCENDING_SEVERITY, Orderings.bySeverity);
        builder.build(true);
    }

    public static CollectionUtils2 parseIncidentIds(MapConfigMessage metrics) {
        SetBuilder in;
        in = new SetBuilder(4);
        // Value case 22 means value holds a ProblemDetails; any other case reads the default
        // instance's tag list instead, so the cast is never tried on another type.
        for (String id : (Iterable<String>) (metrics.valueCase == 22 ? (ProblemDetails) metrics.value : ProblemDetails.defaultInstance).tagList) {
            try {
                // Each tag is parsed in base 10, so a tag of "123" adds 123 to the set.
                in.add(NavigationHelpers.parseUnsignedLong(10, id));
            } catch (NumberFormatException e) {
                // A tag that throws NumberFormatException is logged and skipped, so one bad id
                // does not lose the others.
                ErrorReporter error = logger.at(LogLevels.DEFAULT).withLine(88);
                error.log("Non-numeric incident id %s", id);
            }
        }
        return in.build();
    }
}
