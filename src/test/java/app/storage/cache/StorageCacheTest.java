/*
 * Checks that the application's CachedLoader reads a row only when its stored build stamp equals
 * its instanceId. It keeps loaded values in memory and deletes rows carrying any other stamp. Rows
 * are written straight into the factory's database, so the test controls both the stamp and the
 * payload.
 */
package app.storage.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import beyondHal2000.hanyan.MainApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started program's entry storage reads gmm_storage.db entries of its own build and drops others. */
@RunWith(RobolectricTestRunner.class)
public class StorageCacheTest {
    /** An entry as a build stamped buildStamp stores it: the stamp, then the object. */
    private static void store(SQLiteDatabase db, String key, String buildStamp, Serializable value) throws IOException {
        // The payload is a UTF stamp followed by the serialized object, both written with one
        // ObjectOutputStream so a reader can take them back in that order.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeUTF(buildStamp);
            out.writeObject(value);
        }
        ContentValues row = new ContentValues();
        row.put("_key_pri", key);
        // Secondary key "0" is the one the loader reads.
        row.put("_key_sec", "0");
        row.put("_data", bytes.toByteArray());
        db.insertOrThrow(ModeState.TABLE, null, row);
    }

    @Test
    public void readsOwnBuildsEntriesCachesThemAndDeletesOtherBuilds() throws IOException {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        CachedLoader storage = app.storage;
        SQLiteDatabase db = ((StorageFactory) storage.source).dataState.getWritableDatabase();
        ArrayList<String> route = new ArrayList<>();
        route.add("home");
        route.add("work");
        store(db, "route", storage.instanceId, route);
        // Appending "1" to instanceId gives a stamp that differs from the loader's own.
        store(db, "stale", storage.instanceId + "1", route);

        Serializable loaded = storage.loadCached(new ExtraData("route"));
        assertEquals(route, loaded);
        // A second request for the same id is served from memory, even once the row is gone.
        db.delete(ModeState.TABLE, null, null);
        assertSame(loaded, storage.loadCached(new ExtraData("route")));

        // The stale row is written again because the delete above removed it.
        store(db, "stale", storage.instanceId + "1", route);
        assertNull(storage.loadCached(new ExtraData("stale")));
        assertNull(storage.loadCached(new ExtraData("missing")));
        // The stale row was deleted when it was read and the missing key added nothing, so the
        // table is left empty.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, ModeState.TABLE));
    }
}
