/*
 * Captures SQL text with its bind arguments and, when applied to a SupportSQLiteDatabase, passes
 * all three to AutoClosingSupportSQLiteDatabase._lambda$execSQL$8, returning null.
 */
package app.db.callbacks;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlWithArgsExecutor implements Function {
    public final String sql;
    /**
     * The array reference itself is kept, so element changes the caller makes before apply runs
     * are what get passed on.
     */
    public final Object[] bindArgs;

    public SqlWithArgsExecutor(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public final Object apply(Object o) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$execSQL$8(sql, bindArgs, (SupportSQLiteDatabase) o);
        return null;
    }
}
