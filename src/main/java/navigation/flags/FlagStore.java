/*
 * Keeps a list of route notes in memory and in the settings store, matching notes by key. The
 * constructor reads the ALL_NOTES and FLAGGED_NOTES copies only when settings.isEnabled() is true,
 * and merges them. It keeps the result both as the fixed snapshot merged and as the starting value
 * of current. update merges new notes into current under the object lock, then rewrites the full
 * list and a list of only the enabled notes. Both paths use mergeFlags, where the note with the
 * larger timestamp wins for each key.
 */
package navigation.flags;

import com.google.android.libraries.navigation.internal.proto.m1_2;

import app.proto3.MapSettings;

import app.navigation.proto2.RouteListBuilder;
import app.navigation.proto2.RouteNotes;
import app.navigation.proto2.SessionStats;

import inject.ClientConfig;

import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import flagging.FlagFactory;

import collect.FluentSequence;
import collect.IndexMap;

import keyfunctions.KeyFunctions;

import settingsstore.SettingKeys;
import settingsstore.SettingsStore;

public final class FlagStore {
    public final FlagFactory settings;
    public final ClientConfig primary;
    public final ClientConfig secondary;
    /**
     * Read in update so that ALL_NOTES can still be written while the restart state asks for
     * writes to be deferred.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Snapshot taken at construction; it is null when nothing was read, while current falls back
     * to the default instance.
     */
    public final RouteNotes merged;

    public RouteNotes current;

    public FlagStore(
            FlagFactory settings,
            ClientConfig primary,
            ClientConfig secondary) {
        this.settings = settings;
        this.primary = primary;
        this.secondary = secondary;
        RouteNotes primaryValue = null;
        RouteNotes secondaryValue = null;

        // When settings is disabled, neither key is read, both values stay null, merged ends up
        // null and current becomes RouteNotes.DEFAULT_INSTANCE.
        if (settings.isEnabled()) {
            primaryValue =
                    (RouteNotes)
                            ((SettingsStore) primary.get())
                                    .getProto(
                                            SettingKeys.ALL_NOTES,
                                            (m1_2) RouteNotes.DEFAULT_INSTANCE.bo(7, null),
                                            null);
        }
        if (settings.isEnabled()) {
            secondaryValue =
                    (RouteNotes)
                            ((SettingsStore) primary.get())
                                    .getProto(
                                            SettingKeys.FLAGGED_NOTES,
                                            (m1_2) RouteNotes.DEFAULT_INSTANCE.bo(7, null),
                                            null);
        }

        // With one side missing, the other is used as is, without merging; for example, ALL_NOTES
        // present and FLAGGED_NOTES null leaves merged as the ALL_NOTES list.
        RouteNotes merged;
        if (primaryValue != null && secondaryValue != null) {
            merged = mergeFlags(primaryValue, secondaryValue);
        } else {
            merged = primaryValue == null ? secondaryValue : primaryValue;
        }
        this.merged = merged;
        // current starts from merged, so it holds both the flagged and the unflagged notes.
        this.current = merged == null ? RouteNotes.DEFAULT_INSTANCE : merged;
    }

    /** Merges both note lists by key, keeping the entry with the larger timestamp. */
    public static RouteNotes mergeFlags(RouteNotes primary, RouteNotes secondary) {
        // Each list is indexed by KeyFunctions.NOTE_KEY so that entries can be matched across the
        // two lists.
        IndexMap primarySessions =
                FluentSequence.from(primary.notes)
                        .uniqueIndex(KeyFunctions.NOTE_KEY);
        IndexMap secondarySessions =
                FluentSequence.from(secondary.notes)
                        .uniqueIndex(KeyFunctions.NOTE_KEY);
        RouteListBuilder mergedSessions = (RouteListBuilder) RouteNotes.DEFAULT_INSTANCE.u();

        // The first pass keeps every primary key. Primary-only notes are copied, and for a shared
        // key the secondary note wins when its timestamp is equal or larger. For example, primary
        // {A:5, B:2} and secondary {B:3, C:1} give A:5 and B:3 here.
        Iterator iterator = primarySessions.entrySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!secondarySessions.containsKey(entry.getKey())) {
                mergedSessions.addValue((SessionStats) entry.getValue());
            } else {
                SessionStats maxSession = (SessionStats) secondarySessions.get(entry.getKey());
                if (maxSession.timestamp >= ((SessionStats) entry.getValue()).timestamp) {
                    mergedSessions.addValue(maxSession);
                } else {
                    mergedSessions.addValue((SessionStats) entry.getValue());
                }
            }
        }

        // The second pass appends notes whose key appears only in secondary, so the example ends
        // with C:1 after A:5 and B:3.
        iterator = secondarySessions.entrySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!primarySessions.containsKey(entry.getKey())) {
                mergedSessions.addValue((SessionStats) entry.getValue());
            }
        }
        return (RouteNotes) mergedSessions.u();
    }

    /** Merges the given notes into the current ones and writes them to both setting keys. */
    public final synchronized void update(RouteNotes flags) {
        // The new notes are passed as secondary, so on an equal timestamp the incoming note
        // replaces the stored one.
        this.current = mergeFlags(current, flags);

        if (settings.isEnabled()) {

            // An empty Optional falls back to MapSettings.defaultInstance; ALL_NOTES is written
            // unless deferWrites is set and initialized is still false.
            MapSettings restartState =
                    (MapSettings)
                            ((Optional) secondary.get())
                                    .orElse(
                                            MapSettings.defaultInstance);
            if (!restartState.deferWrites || initialized.get()) {
                ((SettingsStore) primary.get())
                        .putProto(SettingKeys.ALL_NOTES, current);
            }
        }

        // FLAGGED_NOTES receives only the notes whose enabled flag is true, in current's order. It
        // is written with null instead of a list when the size check finds no notes.
        if (settings.isEnabled()) {
            RouteListBuilder sortedSessions = (RouteListBuilder) RouteNotes.DEFAULT_INSTANCE.u();
            for (SessionStats session : (Iterable<SessionStats>) current.notes) {
                if (session.enabled) {
                    sortedSessions.addValue(session);
                }
            }

            ((SettingsStore) primary.get())
                    .putProto(
                            SettingKeys.FLAGGED_NOTES,
                            ((RouteNotes) sortedSessions.b).notes.size() == 0
                                    ? null
                                    : sortedSessions.u());
        }
    }
}
