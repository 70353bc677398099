/*
 * A stateless Function that casts its argument to SupportSQLiteDatabase and passes it to
 * AutoClosingSupportSQLiteDatabase._lambda$pokeOpen$0, returning null.
 */
package app.db.callbacks;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class OpenPinger implements Function {
    /**
     * No fields, so this single instance is shared by all users.
     */
    public static final OpenPinger INSTANCE = new OpenPinger();

    @Override
    public final Object apply(Object o) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$pokeOpen$0((SupportSQLiteDatabase) o);
        return null;
    }
}
