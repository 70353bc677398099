/*
 * A stateless Function that casts its argument to SupportSQLiteStatement, not a database, and
 * passes it to AutoClosingSupportSqliteStatement._lambda$execute$1, returning null.
 */
package app.db.callbacks;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementExecutor implements Function {
    /**
     * No fields, so this single instance is shared by all users.
     */
    public static final StatementExecutor INSTANCE = new StatementExecutor();

    @Override
    public final Object apply(Object o) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement._lambda$execute$1((SupportSQLiteStatement) o);
        return null;
    }
}
