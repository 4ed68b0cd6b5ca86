package app.storage.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import beyondHal2000.hanyan.MainApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rules the started program's entry storage rests on: an entry that cannot be read back is deleted
 * and reads as absent; a miss is not remembered, so an entry stored later is found by the next
 * load; only the entry under secondary key "0" is read.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageRulesTest {
    private static void put(SQLiteDatabase db, String key, String secondary, byte[] data) {
        ContentValues row = new ContentValues();
        row.put("_key_pri", key);
        row.put("_key_sec", secondary);
        row.put("_data", data);
        db.insertOrThrow(ModeState.TABLE, null, row);
    }

    private static byte[] entry(String buildStamp, Serializable value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeUTF(buildStamp);
            out.writeObject(value);
        }
        return bytes.toByteArray();
    }

    private static CachedLoader storage() {
        return ((MainApplication) RuntimeEnvironment.getApplication()).storage;
    }

    private static SQLiteDatabase db(CachedLoader storage) {
        return ((StorageFactory) storage.source).dataState.getWritableDatabase();
    }

    @Test
    public void unreadableEntryIsDeletedAndReadsAsAbsent() {
        CachedLoader storage = storage();
        SQLiteDatabase db = db(storage);
        put(db, "garbage", "0", new byte[] {1, 2, 3, 4});
        assertNull(storage.loadCached(new ExtraData("garbage")));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, ModeState.TABLE, "_key_pri = ?", new String[] {"garbage"}));
    }

    @Test
    public void missIsNotRememberedAndOnlySecondaryKeyZeroIsRead() throws IOException {
        CachedLoader storage = storage();
        SQLiteDatabase db = db(storage);
        assertNull(storage.loadCached(new ExtraData("later")));
        // Stored under another secondary key: still absent, and left in place.
        put(db, "later", "1", entry(storage.instanceId, "other"));
        assertNull(storage.loadCached(new ExtraData("later")));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, ModeState.TABLE, "_key_pri = ?", new String[] {"later"}));
        put(db, "later", "0", entry(storage.instanceId, "stored later"));
        assertEquals("stored later", storage.loadCached(new ExtraData("later")));
    }
}
