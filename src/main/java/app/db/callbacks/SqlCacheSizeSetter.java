/*
 * Captures a cache size and, when applied to a SupportSQLiteDatabase, passes both to
 * AutoClosingSupportSQLiteDatabase._lambda$setMaxSqlCacheSize$11, returning null.
 */
package app.db.callbacks;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlCacheSizeSetter implements Function {
    /**
     * Passed through unchecked; no range test happens in this class.
     */
    public final int cacheSize;

    public SqlCacheSizeSetter(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    @Override
    public final Object apply(Object o) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setMaxSqlCacheSize$11(
                cacheSize, (SupportSQLiteDatabase) o);
        return null;
    }
}
