/*
 * Captures a foreign-key flag and, when applied to a SupportSQLiteDatabase, passes the flag and
 * that database to AutoClosingSupportSQLiteDatabase._lambda$setForeignKeyConstraintsEnabled$12;
 * apply always returns null.
 */
package app.db.callbacks;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ForeignKeysToggle implements Function {
    /**
     * Fixed at construction, so every apply call uses the same value.
     */
    public final boolean foreignKeysEnabled;

    public ForeignKeysToggle(boolean foreignKeysEnabled) {
        this.foreignKeysEnabled = foreignKeysEnabled;
    }

    @Override
    public final Object apply(Object o) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setForeignKeyConstraintsEnabled$12(
                foreignKeysEnabled, (SupportSQLiteDatabase) o);
        return null;
    }
}
