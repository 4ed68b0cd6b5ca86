package app.plugin2;

import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

/**
 * An SQLite database with the cancellation signal of its queries (the tag-9 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class DatabaseCancellation {
    public final int tag;
    public Object primary;
    public Object secondary;

    public DatabaseCancellation(SQLiteDatabase database) {
        this.tag = 9;
        this.secondary = database;
        this.primary = new CancellationSignal();
    }
}
