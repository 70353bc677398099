/*
 * Captures one SQL string and, when applied to a SupportSQLiteDatabase, passes both to
 * AutoClosingSupportSQLiteDatabase._lambda$execSQL$7, returning null.
 */
package app.db.callbacks;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlExecutor implements Function {
    /**
     * The same statement text is reused on every apply call.
     */
    public final String sql;

    public SqlExecutor(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object apply(Object o) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$execSQL$7(sql, (SupportSQLiteDatabase) o);
        return null;
    }
}
