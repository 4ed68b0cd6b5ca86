package navigation.api;

import app.core3.IntValue;
import app.future.ClockSource;
import app.scheduling.KeyedProvider;
import app.trace.SpanListener;
import app.trace.TraceRegistry;
import checks.Preconditions;
import flags2.SpeedFlagsBase;
import flags2.SpeedFlagsDefaults2;
import flags2.SpeedFlagsProviderAlt;
import config.ConfigProvider;
import config.MigrationProvider;
import collect.DefaultState;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * kind selects what get() builds. The first constructor sets 0 and builds a tracing object, the
 * second sets 1 and combines three sets. Field types differ by kind, so get() casts them to match.
 */
public final class ComponentProvider implements MigrationProvider {
}
