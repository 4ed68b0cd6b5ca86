/*
 * Reads four terms values from GmmSettings, each with the same timing steps. The TypedWorker
 * context supplies a TimeSpan clock (primary), an Executor (secondary) and a TermsFetcher
 * (tertiary). Each read is timed with elapsedMillis, and a TermsTimingConsumer carrying the
 * elapsed time is passed to fetchTerms. The id and locale come from StringKeys with an empty
 * default; the version and flags come from IntKeys through getInt.
 */
package app.terms;

import java.util.concurrent.Executor;

import app.core2.TypedWorker;
import app.time.TimeSpan;

import app.settings.GmmSettings;
import app.settings.StringKey;
import app.settings.IntKey;
import app.settings.SettingsStore;

// Each read is timed; the elapsed time is reported with kind 1 on failure and kind 0 on success.
public final class TermsSourceImpl implements TermsSource {

    public final GmmSettings store;
    public final TypedWorker context;

    public TermsSourceImpl(GmmSettings store, TypedWorker context) {
        this.store = store;
        this.context = context;
    }

    @Override
    public final String getTermsId() {
        TypedWorker worker = context;
        // The worker's fields are cast on every call; TermsPreferences supplies its read-time
        // worker here, so these durations go to that worker's metric.
        Executor executor = (Executor) worker.secondary;
        TermsFetcher loader = (TermsFetcher) worker.tertiary;
        TimeSpan startProvider = (TimeSpan) worker.primary;

        // Taken just before the read so the measured span covers only the settings call; for
        // example, clock readings of 120 and 125 report 5 ms.
        long startTime = startProvider.elapsedMillis();

        String id;
        try {
            GmmSettings settings = store;
            StringKey key = TermsPreferences.defaultStringKey;
            id = ((SettingsStore) settings).getString(key, "");
        } catch (Throwable e) {
            long endTime = startProvider.elapsedMillis();
            TermsTimingConsumer consumer = new TermsTimingConsumer(worker, endTime - startTime, 1);
            loader.fetchTerms(executor, consumer);
            throw e;
        }

        // On success the report is sent after the read and before returning, so id comes back only
        // after fetchTerms has been called.
        long endTime = startProvider.elapsedMillis();
        TermsTimingConsumer consumer = new TermsTimingConsumer(worker, endTime - startTime, 0);
        loader.fetchTerms(executor, consumer);

        return id;
    }

    @Override
    public final String getTermsLocale() {
        TypedWorker worker = context;
        Executor executor = (Executor) worker.secondary;
        TermsFetcher loader = (TermsFetcher) worker.tertiary;
        TimeSpan startProvider = (TimeSpan) worker.primary;

        long startTime = startProvider.elapsedMillis();

        String locale;
        try {
            GmmSettings settings = store;
            // Uses alternateStringKey, the second string key created in TermsPreferences;
            // getTermsId uses the first.
            StringKey key = TermsPreferences.alternateStringKey;
            locale = ((SettingsStore) settings).getString(key, "");
        } catch (Throwable e) {
            long endTime = startProvider.elapsedMillis();
            TermsTimingConsumer consumer = new TermsTimingConsumer(worker, endTime - startTime, 1);
            loader.fetchTerms(executor, consumer);
            throw e;
        }

        long endTime = startProvider.elapsedMillis();
        TermsTimingConsumer consumer = new TermsTimingConsumer(worker, endTime - startTime, 0);
        loader.fetchTerms(executor, consumer);

        return locale;
    }

    @Override
    public final int getTermsVersion() {
        // Same timing and reporting steps as getTermsId, around an integer read.
        TypedWorker worker = context;
        Executor executor = (Executor) worker.secondary;
        TermsFetcher loader = (TermsFetcher) worker.tertiary;
        TimeSpan startProvider = (TimeSpan) worker.primary;

        long startTime = startProvider.elapsedMillis();

        int version;
        try {
            GmmSettings settings = store;
            // The version comes from termsAcceptedKrKey, which TermsWriteTask's non-zero kinds
            // reset to 0.
            IntKey key = TermsPreferences.termsAcceptedKrKey;
            version = ((SettingsStore) settings).getInt(key);
        } catch (Throwable e) {
            long endTime = startProvider.elapsedMillis();
            TermsTimingConsumer consumer = new TermsTimingConsumer(worker, endTime - startTime, 1);
            loader.fetchTerms(executor, consumer);
            throw e;
        }

        long endTime = startProvider.elapsedMillis();
        TermsTimingConsumer consumer = new TermsTimingConsumer(worker, endTime - startTime, 0);
        loader.fetchTerms(executor, consumer);

        return version;
    }

    @Override
    public final int getTermsFlags() {
        TypedWorker worker = context;
        Executor executor = (Executor) worker.secondary;
        TermsFetcher loader = (TermsFetcher) worker.tertiary;
        TimeSpan startProvider = (TimeSpan) worker.primary;

        long startTime = startProvider.elapsedMillis();

        int flags;
        try {
            GmmSettings settings = store;
            // The flags come from termsAcceptedKey, which TermsWriteTask sets to 2 for kind 0 and
            // to 0 for other kinds.
            IntKey key = TermsPreferences.termsAcceptedKey;
            flags = ((SettingsStore) settings).getInt(key);
        } catch (Throwable e) {
            long endTime = startProvider.elapsedMillis();
            TermsTimingConsumer consumer = new TermsTimingConsumer(worker, endTime - startTime, 1);
            loader.fetchTerms(executor, consumer);
            throw e;
        }

        long endTime = startProvider.elapsedMillis();
        TermsTimingConsumer consumer = new TermsTimingConsumer(worker, endTime - startTime, 0);
        loader.fetchTerms(executor, consumer);

        return flags;
    }
}
