/*
 * Adapts a Room database to an arch Function: apply casts its argument to SupportSQLiteDatabase,
 * hands it to the stored database's ILil method and returns null.
 */
package app.db.callbacks;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseCreateCallback implements Function {
    public final RoomDatabase database;

    public DatabaseCreateCallback(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object apply(Object o) {
        // An argument of any other type fails with ClassCastException before ILil runs.
        database.ILil((SupportSQLiteDatabase) o);
        return null;
    }
}
